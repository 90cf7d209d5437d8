/*
 * Builds a new object on each get call, chosen by the mode given to the constructor. Mode 0 builds
 * a DependencyBundle from a Context and two TimeSource values. Any other mode builds a
 * LocalDatabase from a Context, a String and an int. The three wrapped providers must return those
 * types for the chosen mode, or the casts throw ClassCastException.
 */
package unnamed;

import android.content.Context;

public final class ProviderFactory implements Provider2 {
    public final Provider2 contextProvider;
    public final int firstProvider;
    public final Provider2 secondProvider;
    public final Provider2 thirdProvider;

    public ProviderFactory(Provider2 contextProvider, Provider2 secondProvider, Provider2 thirdProvider, int mode) {
        this.firstProvider = mode;
        this.contextProvider = contextProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override // unnamed.Provider2
    public Object get() {
        switch (firstProvider) {
            case 0:
                return new DependencyBundle((Context) this.contextProvider.get(), (TimeSource) this.secondProvider.get(), (TimeSource) this.thirdProvider.get());
            default:
                Context context = (Context) this.contextProvider.get();
                String str = (String) this.secondProvider.get();
                // Unboxing throws NullPointerException if the third provider returns null.
                int intValue = (Integer) this.thirdProvider.get();
                return new LocalDatabase(context, str, intValue);
        }
    }
}
