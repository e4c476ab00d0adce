/*
 * A final class holding thirteen public static final int constants, each with a crash prefix, plus
 * an empty constructor. They are compile-time constants, so their values are inlined into any
 * class that reads them. Changing a value therefore means recompiling those readers too.
 */
package org.zalronor.crash;

public final class R$string {
    public R$string() {
    }
    
    public static final int crashCopy = 2131821991;
    public static final int crashSummary = 2131822002;
    public static final int crashSend = 2131821999;
    public static final int crashFeedback = 2131821995;
    public static final int crashClose = 2131821990;
    public static final int crashReport = 2131821997;
    public static final int crashDialogTitle = 2131821993;
    public static final int crashSent = 2131822001;
    public static final int crashCancel = 2131821989;
    public static final int crashRestart = 2131821998;
    public static final int crashSending = 2131822000;
    public static final int crashDetails = 2131821992;
    public static final int crashMessage = 2131821996;


}
