package app.payment

// Accepts a string and does nothing with it.
object IgnoreStringAction : Function1<String, Unit> {
    /**
     * Being an object, one shared instance serves every caller.
     */
    override fun invoke(string: String) {
    }
}
