package unnamed

/** States computed from other states (Compose's derivedStateOf). */
object DerivedStates {
    @JvmStatic
    fun derivedOf(calculation: () -> Any?): Derived = Derived(calculation)

    /** Its value is computed on each read (also as a Function0), so a composition reading it reads the states it is made of. */
    class Derived(private val calculation: () -> Any?) : () -> Any? {
        val value: Any?
            get() = calculation()

        override fun invoke(): Any? = calculation()
    }
}
