package unnamed;

import java.util.Iterator;

import javax.annotation.Nullable;

public class IterableTypeAdapter extends Adapter {
    public final Adapter inner;

    public IterableTypeAdapter(Adapter inner) {
        this.inner = inner;
    }

    @Override
    public void apply(Writer2 out, @Nullable Object value) {
        final Iterable iterable = (Iterable)value;
        // A null value writes nothing. Elements are passed to inner in iteration order.
        if (iterable == null) return;

        Iterator iterator = iterable.iterator();

        while(iterator.hasNext()) {
            Object arrayItem = iterator.next();
            inner.apply(out, arrayItem);
        }
    }
}
