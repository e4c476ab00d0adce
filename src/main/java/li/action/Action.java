package li.action;

import android.os.Bundle;

public interface Action {

    boolean consume();

    boolean matches(int code, Bundle data);

    int getCode();
}
