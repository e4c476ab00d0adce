package is.cysaTro;

import kotlin.jvm.functions.Function1;

public class Lazy<T extends Object, A extends Object> {

    public volatile T value;
    public Function1<? super A, ? extends T> initializer;

    public Lazy(Function1<? super A, ? extends T> initializer) {
        this.initializer = initializer;
    }

    public final T get(A a) {
        T _v1 = value;
        if (_v1 != null) {
            return _v1;
        } else {
            synchronized(this){
                T _v2 = value;
                if (_v2 != null) {
                    return _v2;
                } else {
                    Function1<? super A, ? extends T> _i = initializer;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(_i);
                    T created = _i.invoke(a);
                    value = created;
                    initializer = null;
                    return created;
                }
            }
        }
    }
}
