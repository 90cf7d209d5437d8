/*
 * A Kotlin Function1 that takes an Iterable, keeps the elements for which predicate returns true,
 * in iteration order, and returns whatever selector gives for that list. Both functions are fixed
 * at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/*
  Filters the received iterable with the predicate and applies the selector to the matching elements.
 */
public final class IterableFilter
  extends Lambda
  implements Function1 {

  public final Function1 selector;
  public final Function1 predicate;

  public IterableFilter(Function1 selector, Function1 predicate) {
    // Declares an arity of 1 to the Kotlin Lambda base.
    super(1);
    this.selector = selector;
    this.predicate = predicate;
  }

  @Override
  public Object invoke(Object receiver) {
    Iterable iterable = (Iterable) receiver;
    Intrinsics.checkParameterIsNotNull(iterable, "receiver$0");
    Function1 selector = this.selector;
    Function1 predicate = this.predicate;
    Collection matching = new ArrayList();
    Iterator iterator = iterable.iterator();

    while(iterator.hasNext()) {
      Object element = iterator.next();
      // The predicate's result is unboxed, so a null return throws NullPointerException.
      if ((Boolean) predicate.invoke(element)) {
        matching.add(element);
      }
    }
    // An empty iterable, or one with no matches, still calls selector, with an empty list.
    return selector.invoke(matching);
  }

}
