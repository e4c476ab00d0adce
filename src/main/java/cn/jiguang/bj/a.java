/*
 * Defines an integer code paired with a decoded text label, plus ten shared constant instances
 * with codes 1000 to 1004 and 2000 to 2004; the b constructor copies both values from one of them.
 */
package cn.jiguang.bj;

import ad.loader.impl.StringDecoder;

public class a {

    /**
     * Numeric code, which b reads as its report code and compares in b.equals.
     */
    public int k;
    public String l;

    public static final a a = new a(1000, StringDecoder.decode(new byte[]{},new byte[]{}));
    public static final a b = new a(1001, StringDecoder.decode(new byte[]{},new byte[]{}));
    public static final a c = new a(1002, StringDecoder.decode(new byte[]{},new byte[]{}));
    public static final a d = new a(1003, StringDecoder.decode(new byte[]{},new byte[]{}));
    public static final a e = new a(1004, StringDecoder.decode(new byte[]{},new byte[]{}));
    public static final a f = new a(2000, StringDecoder.decode(new byte[]{},new byte[]{}));
    public static final a g = new a(2001, StringDecoder.decode(new byte[]{},new byte[]{}));
    public static final a h = new a(2002, StringDecoder.decode(new byte[]{},new byte[]{}));
    public static final a i = new a(2003, StringDecoder.decode(new byte[]{},new byte[]{}));
    public static final a j = new a(2004, StringDecoder.decode(new byte[]{},new byte[]{}));

    public a(int c, String d) {
        this.k = c;
        this.l = d;
    }

}
