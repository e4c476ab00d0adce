package is.cysaTro;

import sEoiy.wEE.MivaRex.oia_2;

public class Lazy<T extends Object, A extends Object> {

    public volatile T value;
    public oia_2<? super A, ? extends T> initializer;

    public Lazy(oia_2<? super A, ? extends T> initializer) {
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
                    oia_2<? super A, ? extends T> _i = initializer;
                    sEoiy.wEE.quadaNix.oia_2.miDnEuD(_i);
                    T created = _i.invoke(a);
                    value = created;
                    initializer = null;
                    return created;
                }
            }
        }
    }
}
