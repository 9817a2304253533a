package app.core;

import builders.MapBuilder;

import collect.CollectionChecks;

/**
 * Library copy (never compiled): Guava's ImmutableMap.builderWithExpectedSize(9), as Hilt's
 * generated view-model key map calls it (the app calls Dagger's MapBuilder.newMapBuilder(9)), as R8
 * inlined it into SingletonComponent.buildBindings; cut verbatim from there.
 */
final class SingletonComponent {
    void mapBuilderInlined() {
        // Throws IllegalArgumentException only for a negative size; the map starts sized for 9
        // entries.
        CollectionChecks.checkNonnegative("expectedSize", 9);
        MapBuilder mapBuilder = new MapBuilder(9);
    }
}
