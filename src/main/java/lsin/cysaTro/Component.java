/*
 * Hands out a Provider through a Builder that holds a Provider.Supplier, asking that supplier
 * again on every getProvider call; SingletonSupplier answers with the one shared Singleton.
 */
package lsin.cysaTro;

public class Component {

    public Builder builder;

    /**
     * A null builder is rejected here, so getProvider can dereference it without checking; the
     * supplier inside it is not checked.
     */
    public Component(Builder builder) {
        if(builder == null) {
            throw new IllegalArgumentException("builder is null");
        } else {
            this.builder = builder;
        }
    }

    // Resolves the provider through the builder's supplier
    public Provider getProvider() {
        Builder builder = this.builder;
        return Builder.getProvider(builder).provide();
    }

    public static class Builder {

        public Provider.Supplier provider;

        public Builder(Provider.Supplier provider) {
            this.provider = provider;
        }

        public Component build() {
            return new Component(this);
        }

        /**
         * Static accessor for the builder's supplier, used by Component.getProvider.
         */
        public static Provider.Supplier getProvider(Builder builder) {
            return builder.provider;
        }
    }

    public static final class SingletonSupplier implements Provider.Supplier {
        public SingletonSupplier() {
        }

        @Override
        public Provider provide() {
            // Every call returns Singleton.getInstance, so each Component using this supplier gets
            // the same object.
            return this.sharedInstance();
        }

        public Singleton sharedInstance() {
            return Singleton.getInstance();
        }
    }
}
