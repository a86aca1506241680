package app.compose.lazy

internal class LazySemanticsConfigurator(
    private val mapping: (Any) -> Int,
    private val isReversed: Boolean,
    private val stateValue: s1.i_2,
    private val scrollByAction: ((Float, Float) -> Boolean)?,
    private val scrollToItemAction: ((Int) -> Boolean)?,
    private val collectionInfo: s1.b_2
) : (s1.y_2) -> Unit {
    /**
     * The index mapping is registered first. The state property is then chosen by isReversed.
     * Scroll actions are added only when they are non-null, and collection info comes last.
     */
    override fun invoke(receiver: s1.y_2) {
        receiver.a(s1.s_2.A, mapping)
        if (isReversed) {
            s1.v_2.g.a(receiver, s1.v_2.a[6], stateValue)
        } else {
            s1.v_2.f.a(receiver, s1.v_2.a[5], stateValue)
        }

        if (scrollByAction != null) {
            receiver.a(s1.j_2.d, s1.a_2(null, scrollByAction))
        }

        if (scrollToItemAction != null) {
            receiver.a(s1.j_2.e, s1.a_2(null, scrollToItemAction))
        }
        s1.v_2.l.a(receiver, s1.v_2.a[13], collectionInfo)
    }
}
