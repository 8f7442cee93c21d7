package snap.ai.alledor.fragment

class ItemClickAction(
    private val fragment: MainToolsFragment, private val index: Int
) : () -> Unit {
    override fun invoke() = fragment.openTool(fragment.tools[index])
}
