// Stand-in for Minecraft's Property: a named block state property and its first value.
package net.minecraft;

public abstract class class_2769<T extends Comparable<T>> {
  public final String name;
  public final T first;

  protected class_2769(String name, T first) {
    this.name = name;
    this.first = first;
  }
}
