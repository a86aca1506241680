package productmedia

// Action for resetting switch state
class SwitchResetAction(
    private val productView: ProductImageView
) : () -> Unit {
    /**
     * If the switch was checked, this fires its checked-change listener.
     */
    override fun invoke() {
        productView.binding.toggleSwitch.isChecked = false
    }
}
