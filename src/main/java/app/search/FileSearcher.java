/*
 * Filters DataItem entries by a lowercased query, matched against the name of each entry's first
 * child. search narrows pending in place and remembers lastQuery. A query that extends the
 * previous one re-checks only the last matches, while any other query restarts from items, so the
 * shared state makes call order matter. filterAsync runs search through TaskRunner and passes the
 * result to a FilterCallback. matches segments names with HttpEngine under the CHINA default
 * locale and with separatorPattern otherwise.
 */
package app.search;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.data.model2.DataItem;

import ad.loader.impl.StringDecoder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import tasks.TaskRunner;

public class FileSearcher {
    public static final Pattern separatorPattern;
    /**
     * Holds the caller's list by reference, so later changes to it appear whenever search restarts
     * from it.
     */
    public final List<DataItem> items;
    public final List<DataItem> pending=new ArrayList<>();
    public final Handler handler;
    public String lastQuery;

    static {
        StringDecoder.decode(new byte[]{},new byte[]{});
        separatorPattern=Pattern.compile(StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    public FileSearcher(List<DataItem> files){
        this.items=files;
        this.handler=new Handler(Looper.getMainLooper());
    }
    /**
     * Returns a new list of matches in pending's order. For example, after "ph" the query "pho"
     * rescans only the earlier matches, whereas "x" or a first call refills pending from items.
     */
    public ArrayList<DataItem> search(String query) {
        String lq = query.toLowerCase(Locale.US);
        // A query that does not extend the previous one restarts from the full list
        if (lastQuery == null || !lq.startsWith(lastQuery)) {
            pending.clear();
            pending.addAll(items);
        }
        lastQuery = lq;
        List<DataItem> nextPending = new ArrayList<>();
        ArrayList<DataItem> outs = new ArrayList<>();
        for (DataItem file : pending) {
            boolean matched = matches(file, lq);
            if (matched) {
                outs.add(file);
                nextPending.add(file);
            }
        }
        pending.clear();
        pending.addAll(nextPending);
        return outs;
    }
    /**
     * The callback is called inside the same Runnable as search, so it runs on whatever thread
     * TaskRunner uses for that Runnable.
     */
    public void filterAsync(String query, FilterCallback callback) {
        TaskRunner.execute(new Runnable() {
            @Override
            public void run() {
                ArrayList<DataItem> list = FileSearcher.this.search(query);
                callback.onResult(query, list);
            }
        });
    }
    /**
     * Needs a non-empty querySeg, and joins segments without separators. For example, name tokens
     * with full forms "ab", "cd", "ef" and a first query full form "cd" give fullForm "cdef" and
     * abbreviation "ace". The name matches if "ace" contains the query with spaces removed, or if
     * either joined form starts with the query.
     */
    public final boolean matchesAbbreviation(ArrayList<HttpEngine.Token> querySeg, ArrayList<HttpEngine.Token> namesSeg, String query) {
        StringBuilder abbreviation = new StringBuilder();
        StringBuilder fullForm = new StringBuilder();
        StringBuilder shortForm = new StringBuilder();
        String firstFull = querySeg.get(0).fullForm;
        String firstShort = querySeg.get(0).shortForm;
        for (int i = 0; i < namesSeg.size(); i++) {
            HttpEngine.Token token = namesSeg.get(i);
            String full = token.fullForm.toLowerCase(Locale.US);
            String shrt = token.shortForm.toLowerCase(Locale.US);
            // Collection starts at the first token that is a prefix of the query's first token, or
            // has it as a prefix, and from then on takes every later token.
            if (full.startsWith(firstFull) || firstFull.startsWith(full)) {
                fullForm.append(full);
            } else if (fullForm.length() > 0) {
                fullForm.append(full);
            }
            abbreviation.append(full.charAt(0));
            if (shrt.startsWith(firstShort) || firstShort.startsWith(shrt)) {
                shortForm.append(shrt);
            } else if (shortForm.length() > 0) {
                shortForm.append(shrt);
            }
        }
        if (abbreviation.toString().contains(query.replaceAll(" ", ""))) {
            return true;
        }
        if (fullForm.toString().startsWith(query)) {
            return true;
        }
        return shortForm.toString().startsWith(query);
    }
    public void cancelPending(boolean cancel) {
        if (cancel) {
            handler.removeCallbacksAndMessages(null);
        }
    }
    public boolean matches(DataItem file, String query) {
        if (file.getChildren() == null || file.getChildren().size() == 0) {
            return false;
        }
        String fileName = file.getChildren().get(0).getName();
        if (TextUtils.isEmpty(fileName)) {
            return false;
        }
        if (Locale.getDefault().equals(Locale.CHINA)) {
            HttpEngine engine=HttpEngine.getInstance();
            ArrayList<HttpEngine.Token> querySeg = engine.segment(query);
            if (querySeg.size() == 0) {
                return false;
            }
            ArrayList<HttpEngine.Token> namesSeg =engine.segment(fileName);
            return matchesAbbreviation(querySeg, namesSeg, query);
        }
        // Suppose the name splits into "my", "holiday", "photo" and the query's first piece is
        // "hol". Then fullForm is "holiday photo " and abbreviation is "mhp". The query must be a
        // prefix of the first or, with spaces removed, occur in the second.
        String[] querySeg = separatorPattern.split(query);
        String[] namesSeg = separatorPattern.split(fileName.toLowerCase(Locale.US));
        if (querySeg.length == 0) {
            return false;
        }
        StringBuilder abbreviation = new StringBuilder();
        StringBuilder fullForm = new StringBuilder();
        for (int i = 0; i < namesSeg.length; i++) {
            String nameSeg = namesSeg[i];
            if (nameSeg.startsWith(querySeg[0])) {
                fullForm.append(nameSeg);
                fullForm.append(' ');
            } else if (fullForm.length() > 0) {
                fullForm.append(nameSeg);
                fullForm.append(' ');
            }
            if (!TextUtils.isEmpty(namesSeg[i])) {
                abbreviation.append(namesSeg[i].charAt(0));
            }
        }
        if (fullForm.toString().startsWith(query)) {
            return true;
        }
        return abbreviation.toString().contains(query.replaceAll(" ", ""));
    }
}
