package snap.ai.alledor.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter(private val functionDelegate: (Boolean?) -> Unit) : Observer<Boolean?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = functionDelegate

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.getFunctionDelegate()
        } else false
    }

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(value: Boolean?) {
        functionDelegate.invoke(value)
    }
}
