/*
 * Marker type: a SchemaComponent that declares no members of its own.
 */
package data.schema;

public interface DescriptorSource extends SchemaComponent {
}
