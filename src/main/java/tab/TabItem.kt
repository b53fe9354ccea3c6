package tab

/**
 * One bottom tab: its icon, its label, its selected icon and whether it is the selected tab.
 */
class TabItem(
    val imgRes: Int,
    val text: String,
    val selectedIcon: Int,
    @JvmField var isSelected: Boolean
)
