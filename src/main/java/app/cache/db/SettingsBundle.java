package app.cache.db;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class SettingsBundle extends BaseStruct implements Cloneable {

    public byte version = 0;

    public String title = "";

    public String alias = "";

    public ArrayList<SettingsMessage> items = null;

    public Map<String, String> extras = null;

    public SettingsBundle() {
    }

    @Override
    public void readFrom(InputReader inputreader) {
        version = inputreader.readByte(version, 0, true);
        title = inputreader.readString(1, false);
        alias = inputreader.readString(2, false);
        if (itemTemplates == null) {
            itemTemplates = new ArrayList<SettingsMessage>();
            SettingsMessage settingsmessage = new SettingsMessage();
            itemTemplates.add(settingsmessage);
        }
        items = (ArrayList<SettingsMessage>) inputreader.read(itemTemplates, 3, false);
        if (extraTemplates == null) {
            extraTemplates = new HashMap<String, String>();
            extraTemplates.put("", "");
        }
        extras = (Map<String, String>) inputreader.read(extraTemplates, 4, false);
    }

    @Override
    public void writeTo(OutputWriter outputwriter) {
        outputwriter.writeByte(version, 0);
        if (title != null) {
            outputwriter.writeString(title, 1);
        }
        if (alias != null) {
            outputwriter.writeString(alias, 2);
        }
        if (items != null) {
            outputwriter.writeList(items, 3);
        }
        if (extras != null) {
            outputwriter.writeMap(extras, 4);
        }
    }

    @Override
    public void display(StringBuilder stringbuilder, int i) {
    }

    public static ArrayList<SettingsMessage> itemTemplates;
    public static Map<String, String> extraTemplates;

}
