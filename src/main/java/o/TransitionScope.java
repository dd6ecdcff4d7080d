/*
 * Answers subtype and equality questions between two scenes by unwrapping both and passing them to
 * the shared SceneTypeChecker with a freshly built checker state. The refiner given at
 * construction feeds both that state and the comparison scope, which is built once in the
 * constructor. The registry defaults to SceneRegistry.Default.INSTANCE.
 */
package o;

public final class TransitionScope implements SceneChecker {
    private final SceneRefiner context;
    private final ComparisonScope scope;
    private final SceneRegistry registry;

    public TransitionScope(SceneRefiner sceneRefiner) {
        this(sceneRefiner, (SceneRegistry)SceneRegistry.Default.INSTANCE);
    }

    private TransitionScope(SceneRefiner sceneRefiner, SceneRegistry sceneRegistry) {
        NullChecks.checkParameter(sceneRefiner, "");
        NullChecks.checkParameter(sceneRegistry, "");
        this.context = sceneRefiner;
        this.registry = sceneRegistry;
        // Built once per instance from the refiner and required to be non-null.
        ComparisonScope comparisonScope = ComparisonScope.create(sceneRefiner);
        NullChecks.checkExpression(comparisonScope, "");
        this.scope = comparisonScope;
    }

    @Override
    public final SceneRefiner getRefiner() {
        return this.context;
    }

    @Override
    public final ComparisonScope getScope() {
        return this.scope;
    }

    @Override
    public final boolean isSubtypeOf(Scene scene, Scene scene2) {
        NullChecks.checkParameter(scene, "");
        NullChecks.checkParameter(scene2, "");
        SceneRefiner sceneRefiner = this.context;
        // A new state is built on each call, so none is shared between calls; the first argument
        // is true here and false in isEqualTo.
        CheckerState checkerState = CheckerStates.create(true, false, null, this.registry, sceneRefiner, 6);
        UnwrappedScene unwrappedScene = scene.unwrap();
        UnwrappedScene unwrappedScene2 = scene2.unwrap();
        // These run after unwrapping, so a null from unwrap is caught before reaching the checker.
        NullChecks.checkParameter(checkerState, "");
        NullChecks.checkParameter(unwrappedScene, "");
        NullChecks.checkParameter(unwrappedScene2, "");
        return SceneTypeChecker.isSubtypeOf(SceneTypeChecker.INSTANCE, checkerState, (SceneMarker)unwrappedScene, (SceneMarker)unwrappedScene2);
    }

    @Override
    public final boolean isEqualTo(Scene scene, Scene scene2) {
        NullChecks.checkParameter(scene, "");
        NullChecks.checkParameter(scene2, "");
        SceneRefiner sceneRefiner = this.context;
        CheckerState checkerState = CheckerStates.create(false, false, null, this.registry, sceneRefiner, 6);
        UnwrappedScene unwrappedScene = scene.unwrap();
        UnwrappedScene unwrappedScene2 = scene2.unwrap();
        NullChecks.checkParameter(checkerState, "");
        NullChecks.checkParameter(unwrappedScene, "");
        NullChecks.checkParameter(unwrappedScene2, "");
        SceneTypeChecker sceneTypeChecker = SceneTypeChecker.INSTANCE;
        // Equality uses the instance method areEqual, while the subtype check above calls the
        // static isSubtypeOf with the instance passed in.
        return sceneTypeChecker.areEqual(checkerState, (SceneMarker)unwrappedScene, (SceneMarker)unwrappedScene2);
    }
}
