/*
 * Recycler row model whose view type is fixed by the caller at construction. A row carries either
 * a subtitle or a list of names, depending on which constructor built it, plus an owner reference.
 */
package antivirus.result;

import java.util.List;

public class ResultItem implements lib.support.recycler.item.Typed {

    public String title;

    public String subtitle;

    public int type;

    public List<String> names;

    public Owner owner;

    public ResultItem(int type, String title, String subtitle, Owner owner) {
        this.type = type;
        this.title = title;
        this.subtitle = subtitle;
        this.owner = owner;
    }

    /**
     * Rows built here leave subtitle null, and rows from the other constructor leave names null.
     */
    public ResultItem(int type, String title, List<String> names, Owner owner) {
        this.type = type;
        this.title = title;
        this.names = names;
        this.owner = owner;
    }

    @Override
    public int getType() {
        return this.type;
    }

    public interface Owner {

    }
}
