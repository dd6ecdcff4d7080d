/*
 * Creates an instance of a class through its no-argument constructor and wraps reflection failures
 * in a RuntimeException that names the class.
 */
package o

public object ClassInstantiator {

    @JvmStatic
    fun <T: Instantiable> createInstance(clazz: Class<T>): T {
        return try {
            // A class without a no-argument constructor fails here with NoSuchMethodException.
            clazz.getDeclaredConstructor().newInstance()
        } catch (e: NoSuchMethodException) {
            throw RuntimeException("Cannot create an instance of $clazz", e)
        } catch (e: InstantiationException) {
            throw RuntimeException("Cannot create an instance of $clazz", e)
        } catch (e: IllegalAccessException) {
            throw RuntimeException("Cannot create an instance of $clazz", e)
        }
    }

}
