/*
 * Finds the RegisteredComponent for a directive by binding its descriptor key, first through the
 * binder the request gives for its parent, then through the binder of a component resolved
 * recursively for that parent; findComponent walks ComponentSource parents up toward a
 * SessionComponent.
 */
package o;

public final class ComponentResolver {
    public static final RegisteredComponent resolve(SessionDataFlow request, ComponentInfo directive, SessionTimeout timeout) {
        // A descriptor with no names ends the search, which is also what stops the recursion
        // below.
        if (directive.descriptor.names.isEmpty()) {
            return null;
        }

        RegisteredComponent regular = null;
        ComponentInfo parent = directive.getParent();

        // First attempt: bind with the binder that the request looks up for the parent.
        ComponentBinder transparentLinker = request.lookup(parent).resolve();

        ComponentKey key = directive.descriptor.getKey();
        if (key == null) {
            ComponentInfo.reportNull(9);
        }

        Component directLinked = transparentLinker.bind(key, timeout);
        if (directLinked instanceof RegisteredComponent) {
            regular = (RegisteredComponent)directLinked;
        }

        if (regular != null) {
            return regular;
        }

        ComponentInfo parentInfo = directive.getParent();


        // Second attempt: resolve the parent itself recursively and bind through its binder; a
        // missing context or binder, or a bound value that isn't a RegisteredComponent, gives
        // null.
        RegisteredComponent parentContext = ComponentResolver.resolve(request, parentInfo, timeout);
        if (parentContext != null) {
            transparentLinker = parentContext.getBinder();
            if (transparentLinker != null) {
                key = directive.descriptor.getKey();
                if (key == null) {
                    ComponentInfo.reportNull(9);
                }

                directLinked = transparentLinker.bind(key, timeout);
            } else {
                directLinked = null;
            }
            if (directLinked instanceof RegisteredComponent) {
                regular = (RegisteredComponent)directLinked;
            } else {
                regular = null;
            }
        } else {
            regular = null;
        }
        if (regular != null) {
            return regular;
        }

        return null;
    }

    public static final Component findComponent(ComponentSource source) {
        ComponentSource parent = source.getParent();
        if (parent != null && !(source instanceof SessionComponent)) {

            // With the chain source → A → session component, A is returned if it is a Component,
            // otherwise null.
            if (parent.getParent() instanceof SessionComponent) {
               return parent instanceof Component ? (Component)parent : null;
            }

            return ComponentResolver.findComponent(parent);
        }
        return null;
    }
}
