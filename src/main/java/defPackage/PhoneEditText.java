package defPackage;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * This class allows us to enter phone numbers.
 */
public class PhoneEditText extends AppCompatEditText {

    /**
     * @param context Context
     * @param attrs   Attr
     */
    public PhoneEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns the entered number without spaces.
     *
     * @return Phone number, or an empty string
     */
    public String getPhone() {
        String phone = getText().toString();
        if (phone == null || phone.isEmpty()) return "";
        return phone.replace(String.valueOf(' '), "");
    }

    /**
     * Keeps the text grouped as "XXX XXXX XXXX" (spaces at index 3 and 8)
     * and moves the cursor accordingly.
     */
    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        if (text == null || text.length() == 0) return;

        StringBuilder str = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            if (i == 3 || i == 8 || text.charAt(i) != ' ') {
                str.append(text.charAt(i));
                if ((str.length() == 4 || str.length() == 9) && str.charAt(str.length() - 1) != ' ')
                    str.insert(str.length() - 1, ' ');
            }
        }
        if (!str.toString().equals(text.toString())) {
            int cp = start + 1;

            if (start < str.length() && str.charAt(start) == ' ') {
                if (lengthBefore == 0) {
                    cp++;
                } else {
                    cp--;
                }
            } else if (lengthBefore == 1) {
                cp--;
            }

            setText(str.toString());
            setSelection(Math.min(cp, str.length()));
        } else if (text.subSequence(text.length() - 1, text.length()).toString().equals(String.valueOf(' '))) {
            str.deleteCharAt(text.subSequence(0, text.length() - 1).length());
            setText(str.toString());
            setSelection(str.length());
        }
    }

}
