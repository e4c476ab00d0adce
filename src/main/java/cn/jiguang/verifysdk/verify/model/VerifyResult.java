/*
 * Holds the outcome of one verification: token, carrier, phone number, result and sub codes, a
 * timestamp and a detail text. These are exposed through public fields and plain accessors. detail
 * has no setter or getter here, so it can be written only through the field, yet toString includes
 * it along with every other field.
 */
package cn.jiguang.verifysdk.verify.model;

import ad.loader.impl.Edwo_2;

public class VerifyResult {

    public String token;
    public long timestamp;
    public int resultCode;
    public int subCode;
    public String carrier;
    public String detail;
    public String phoneNumber;

    public long getTimestamp() {
        return timestamp;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setSubCode(int i) {
        this.subCode = i;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public int getSubCode() {
        return subCode;
    }

    public void setPhoneNumber(String phone) {
        this.phoneNumber = phone;
    }

    public String getToken() {
        return token;
    }

    public String getCarrier() {
        return carrier;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    @Override
    public String toString() {
        // Each string value is followed by a quote character and the numeric values are not; null
        // fields print as the text null.
        return Edwo_2.oioymmD(new byte[]{}, new byte[]{}) +
                token + '\'' +
                Edwo_2.oioymmD(new byte[]{}, new byte[]{}) + carrier + '\'' +
                Edwo_2.oioymmD(new byte[]{}, new byte[]{}) + detail + '\'' +
                Edwo_2.oioymmD(new byte[]{}, new byte[]{}) + phoneNumber + '\'' +
                Edwo_2.oioymmD(new byte[]{}, new byte[]{}) + resultCode +
                Edwo_2.oioymmD(new byte[]{}, new byte[]{}) + subCode +
                Edwo_2.oioymmD(new byte[]{}, new byte[]{}) + timestamp +
                '}';
    }

}
