package result

import androidx.activity.ComponentActivity

/**
 * The producers of the result screen's ViewModelLazy: kind 0 the factory, kind 1 the store,
 * kind 2 the creation extras, all from the activity.
 */
class ResultViewModelProducer(private val activity: ComponentActivity, private val kind: Int) : () -> Any {
    /**
     * Any kind other than 0 or 1 returns the creation extras.
     */
    override fun invoke(): Any = when (kind) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
