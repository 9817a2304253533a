/*
 * Applies a suspend transform to each value, emitting its result downstream.
 */
package flow

class FlowTransformLambda(
    private val block: suspend (value: Any?) -> Any?
) {

    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        collector.emit(block(value))
    }
}
