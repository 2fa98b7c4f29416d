package com.google.common.collect;

/**
 * Stand-in for Guava's multimap base under the name the shrinker gave it (a): Guava's AbstractMultimap is
 * package-private, so the app's own multimaps outside this package extend it through this public name.
 */
public abstract class a extends AbstractMultimap {
}
