/*
 * Holds the ten string fields of a payment order as an immutable value, with value equality,
 * hashing and a field-by-field text form. All fields are set once by the main constructor. The
 * mask constructor swaps in "" for each parameter whose bit is set. The no-argument constructor
 * passes a mask with all ten bits set, so a default instance has "" in every field. equals,
 * hashCode and toString all walk the same ten fields in constructor order.
 */
package app.pay;

import ad.loader.impl.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OrderInfo {
    public final String account;
    public final String body;
    public final String notifyUrl;
    public final String outTradeNo;
    public final String partner;
    public final String price;
    public final String sign;
    public final String signType;
    public final String subject;
    public final String total;

    /**
     * Only account, body, partner and subject have getters; the other six fields are read through
     * the public final fields.
     */
    public final String getAccount() {
        return this.account;
    }

    public final String getBody() {
        return this.body;
    }

    public final String getPartner() {
        return this.partner;
    }

    public final String getSubject() {
        return this.subject;
    }

    @Override
    public boolean equals(Object o) {
        // Identity check first, so comparing an instance with itself skips all ten field
        // comparisons.
        if (this == o) {
            return true;
        }
        if (!(o instanceof OrderInfo)) {
            return false;
        }
        // Fields are compared with Intrinsics.areEqual, which treats two nulls as equal, so equals
        // accepts null fields.
        OrderInfo other = (OrderInfo) o;
        if (!Intrinsics.areEqual(this.partner, other.partner)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.account, other.account)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subject, other.subject)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.body, other.body)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.outTradeNo, other.outTradeNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.price, other.price)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.total, other.total)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notifyUrl, other.notifyUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.signType, other.signType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sign, other.sign)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Polynomial hash with multiplier 31 over the fields from partner to sign, with silent int
        // overflow. For two fields a and b this would be a.hashCode() * 31 + b.hashCode(). It
        // calls hashCode on each field directly, so it needs every field non-null, as the
        // no-argument constructor guarantees.
        return ((((((((this.partner.hashCode() * 31 + this.account.hashCode()) * 31 + this.subject.hashCode()) * 31
                + this.body.hashCode()) * 31 + this.outTradeNo.hashCode()) * 31 + this.price.hashCode()) * 31
                + this.total.hashCode()) * 31 + this.notifyUrl.hashCode()) * 31 + this.signType.hashCode()) * 31
                + this.sign.hashCode();
    }

    @Override
    public String toString() {
        // Interleaves decoded label strings with the field values in constructor order and ends
        // with ")". String concatenation prints a null field as "null".
        return StringDecoder.decode(new byte[] {}, new byte[] {}) +
                this.partner +
                StringDecoder.decode(new byte[] {}, new byte[] {}) +
                this.account +
                StringDecoder.decode(new byte[] {}, new byte[] {}) +
                this.subject +
                StringDecoder.decode(new byte[] {}, new byte[] {}) +
                this.body +
                StringDecoder.decode(new byte[] {}, new byte[] {}) +
                this.outTradeNo +
                StringDecoder.decode(new byte[] {}, new byte[] {}) +
                this.price +
                StringDecoder.decode(new byte[] {}, new byte[] {}) +
                this.total +
                StringDecoder.decode(new byte[] {}, new byte[] {}) +
                this.notifyUrl +
                StringDecoder.decode(new byte[] {}, new byte[] {}) +
                this.signType +
                StringDecoder.decode(new byte[] {}, new byte[] {}) +
                this.sign + ")";
    }

    /**
     * This parameter order sets the bit order used by the mask constructor and the field order
     * used by equals, hashCode and toString.
     */
    public OrderInfo(String partner, String account, String subject, String body,
            String outTradeNo, String price, String total, String notifyUrl, String signType,
            String sign) {
        this.partner = partner;
        this.account = account;
        this.subject = subject;
        this.body = body;
        this.outTradeNo = outTradeNo;
        this.price = price;
        this.total = total;
        this.notifyUrl = notifyUrl;
        this.signType = signType;
        this.sign = sign;
    }

    public OrderInfo(String partner, String account, String subject, String body, String outTradeNo, String price,
            String total, String notifyUrl, String signType, String sign,
            int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit n of i replaces the n-th parameter with "", counting partner as bit 0 (value 1) and
        // sign as bit 9 (value 512). For example, i = 5 sets bits 0 and 2, so partner and subject
        // become "" and the other eight keep their passed values. The marker parameter is not
        // read.
        this(
                (i & 1) != 0 ? "" : partner,
                (i & 2) != 0 ? "" : account,
                (i & 4) != 0 ? "" : subject,
                (i & 8) != 0 ? "" : body,
                (i & 16) != 0 ? "" : outTradeNo,
                (i & 32) != 0 ? "" : price,
                (i & 64) != 0 ? "" : total,
                (i & 128) != 0 ? "" : notifyUrl,
                (i & 256) != 0 ? "" : signType,
                (i & 512) != 0 ? "" : sign);
    }

    public OrderInfo() {
        // 1023 is 2^10 - 1, with all ten bits set, so each null passed here is replaced by "".
        this(null, null, null, null, null, null, null,
                null, null, null, 1023, null);
    }
}
