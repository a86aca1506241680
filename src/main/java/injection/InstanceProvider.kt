package injection

/** Makes a new instance; ComposeUtils gives new concurrent maps through it. */
interface InstanceProvider {
    fun construct(): Any
}
