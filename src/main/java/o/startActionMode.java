/*
 * Final class that adds nothing to startPostponedEnterTransition and inherits all its behavior.
 */
package o;

public final class startActionMode extends startPostponedEnterTransition
{
}
