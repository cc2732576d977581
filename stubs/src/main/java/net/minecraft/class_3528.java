// Stand-in for Minecraft's Lazy: a value computed once, when first asked for.
package net.minecraft;

import java.util.function.Supplier;

import com.google.common.base.Suppliers;

public class class_3528<T> {
  private final Supplier<T> value;

  public class_3528(Supplier<T> supplier) {
    value = Suppliers.memoize(supplier::get);
  }

  public T method_15332() {
    return value.get();
  }
}
