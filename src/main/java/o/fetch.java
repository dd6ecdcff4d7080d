/*
 * Package-private subclass of activate with only an empty public constructor.
 */
package o;

class fetch extends activate {
    public fetch() {
    }
}
