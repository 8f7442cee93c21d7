package snap.ai.alledor.fragment

class ItemTapAction(
    private val fragment: MainToolsFragment, private val index: Int
) : () -> Unit {
    override fun invoke() = fragment.openTool(fragment.tools[index])
}
