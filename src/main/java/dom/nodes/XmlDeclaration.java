/*
 * Represents an XML declaration as a leaf node. The whole serialised form is written in the head
 * as "<?", the core value, the attributes, then "?>". When bogus is set, "!" replaces both "?"
 * marks. The tail writes nothing.
 */
package dom.nodes;

import helper.Validate;

import java.io.IOException;

public final class XmlDeclaration extends LeafNode {
    public final boolean bogus;

    public XmlDeclaration(String data, boolean bogus) {
        Validate.notNull(data);
        this.value = data;
        this.bogus = bogus;
    }

    @Override // dom.nodes.Node
    public final String nodeName() {
        return "#declaration";
    }

    public final String toString() {
        return outerHtml();
    }

    @Override // dom.nodes.Node
    public final void outerHtmlHead(StringBuilder accum, int i, OutputSettings settings) throws IOException {
        // For example, core value "xml" with attribute version "1.0" gives <?xml version="1.0"?>.
        accum.append("<").append(this.bogus ? "!" : "?").append(coreValue());
        Attributes attributes = attributes();
        attributes.getClass();
        int i2 = 0;
        while (true) {
            // internal keys are skipped before every attribute, not only the first
            while (i2 < attributes.size && Attributes.isInternalKey(attributes.keys[i2])) {
                i2++;
            }
            if (i2 >= attributes.size) {
                break;
            }
            // i3 holds the next index, so that after this attribute the loop skips internal keys
            // again from there.
            Attribute next = new Attribute(attributes.keys[i2], (String) attributes.vals[i2], attributes);
            int i3 = i2 + 1;
            String key = next.key;
            String value = next.value;
            // A null value is treated as empty, so the key is printed bare without "=".
            if (value == null) {
                value = "";
            }
            // An attribute whose key equals the node name "#declaration" is left out of the
            // output.
            if (!key.equals("#declaration")) {
                accum.append(' ').append(key);
                if (!value.isEmpty()) {
                    accum.append("=\"");
                    // Non-empty values are escaped through Entities.escape with the given output
                    // settings and wrapped in double quotes.
                    Entities.escape(accum, value, settings, true, false, false, false);
                    accum.append('\"');
                }
            }
            i2 = i3;
        }
        accum.append(this.bogus ? "!" : "?").append(">");
    }

    @Override // dom.nodes.Node
    public final void outerHtmlTail(StringBuilder accum, int i, OutputSettings out) {
    }

    @Override // dom.nodes.Node
    public final Object clone() {
        // clone delegates to the parent copy and casts the result back to XmlDeclaration.
        return (XmlDeclaration) super.copy();
    }

    @Override // dom.nodes.Node
    public final Node copy() {
        return (XmlDeclaration) super.copy();
    }
}
