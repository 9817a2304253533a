package usecases

/**
 * The use-case objects given to the scan repository by the DI graph (action/state pairs built
 * in SwitchingProvider id 24), kept together.
 */
class UseCaseSet(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val state: Any?,
    @JvmField val action: Any?,
    @JvmField val third: Any?
)
