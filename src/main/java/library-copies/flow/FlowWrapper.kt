package flow

import checks.Validation
import com.bumptech.glide.d_2
import filter.ElementFilter
import markup.ElementList
import traversal.Traversal
import visitor.ElementCollector

/**
 * Library copy (never compiled): jsoup's Element.getElementsByTag("server") with
 * Collector.collect (Validate.notEmpty, Normalizer.normalize, Evaluator.Tag, then a new Elements
 * filled by NodeTraversor.traverse over an Accumulator) (the app calls Collector.collect(e, d)),
 * as R8 inlined it into FlowWrapper.emit (kind 4); cut verbatim from there.
 */
class FlowWrapper {
    /**
     * Every element tagged "server" under d is gathered into serverElements.
     */
    private fun getElementsByTagInlined(d: Any) {
                        // The tag is a non-empty literal, so this check always passes.
                        Validation.notEmpty("server")
                        // Parsing the body, selecting the client element and collecting every
                        // server element all happen before any callback, so exactly one of
                        // showServers or showError is called per response.
                        val b2 = d_2.x("server")
                        val e = ElementFilter(9, b2, false)
                        val serverElements = ElementList()
                        // The traversal visits d and then its descendants depth-first, so matches
                        // are added in document order.
                        Traversal.traverse(ElementCollector(e, d, serverElements, 2), d)
    }
}
