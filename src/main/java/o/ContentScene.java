/*
 * Immutable scene value that pairs a menu, a mode, an optional manager scene, content and an
 * enabled flag. Every with- and refine method builds a new instance rather than changing this one.
 * The other constructors funnel into the six-argument one. The int form uses a bit mask to
 * substitute empty content or force enabled off, and refinement passes the mode and manager
 * through the given refiner.
 */
package o;

import java.util.List;

public final class ContentScene extends PlainScene implements CapturedSceneMarker {
    public final SceneMenu menu;
    public final SceneMode mode;
    final boolean flag;
    public final UnwrappedScene manager;
    private final SceneContent content;
    private final boolean enabled;

    public ContentScene(SceneMenu sceneMenu, SceneMode sceneMode, UnwrappedScene unwrappedScene, SceneContent sceneContent, boolean bl, boolean bl2) {
        // The manager is not checked here and may be null; resolve handles that case.
        NullChecks.checkParameter(sceneMenu, "");
        NullChecks.checkParameter(sceneMode, "");
        NullChecks.checkParameter(sceneContent, "");
        this.menu = sceneMenu;
        this.mode = sceneMode;
        this.manager = unwrappedScene;
        this.content = sceneContent;
        this.enabled = bl;
        this.flag = bl2;
    }

    // Bit 8 of defaults takes the empty content, bit 16 clears enabled; flag is always false.
    public ContentScene(SceneMenu sceneMenu, SceneMode sceneMode, UnwrappedScene unwrappedScene, SceneContent sceneContent, boolean bl, int defaults) {
        // For example, defaults 32 sets neither bit, so content and enabled pass through
        // unchanged, while 56 sets both.
        this(sceneMenu, sceneMode, unwrappedScene, (defaults & 8) != 0 ? SceneContent.empty() : sceneContent, (defaults & 0x10) != 0 ? false : bl, false);
    }

    @Override
    public final UnwrappedScene refineUnwrapped(SceneRefiner sceneRefiner) {
        return (UnwrappedScene)this.resolve(sceneRefiner);
    }

    @Override
    public final UnwrappedScene withEnabledUnwrapped(boolean bl) {
        // Passing 32 keeps the given content and enabled value but resets flag to false.
        return new ContentScene(this.menu, this.mode, this.manager, this.content, bl, 32);
    }

    @Override
    public final UnwrappedScene withContentUnwrapped(SceneContent sceneContent) {
        return (UnwrappedScene)this.withContent(sceneContent);
    }

    @Override
    public final SceneContent getContent() {
        return this.content;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    public ContentScene(SceneMenu sceneMenu, UnwrappedScene unwrappedScene, SceneAction sceneAction, SceneData sceneData) {
        // 56 includes bit 8, so the null content is replaced with empty content before the null
        // check runs, and bit 16 forces enabled to false.
        this(sceneMenu, new SceneMode(sceneAction, null, null, sceneData, 6), unwrappedScene, null, false, 56);
    }

    @Override
    public final SceneScope getScope() {
        return (SceneScope)ScopeFactory.create(ScopeKind.CAPTURED_TYPE_SCOPE, true);
    }

    private ContentScene resolve(SceneRefiner sceneRefiner) {
        NullChecks.checkParameter(sceneRefiner, "");
        SceneMenu sceneMenu = this.menu;
        SceneMode sceneMode = this.mode.refine(sceneRefiner);
        UnwrappedScene unwrappedScene = this.manager;
        // A null manager stays null; otherwise it is refined and unwrapped back to an
        // UnwrappedScene.
        UnwrappedScene refinedScene = unwrappedScene != null ? sceneRefiner.refineType((SceneMarker)unwrappedScene).unwrap() : null;
        SceneContent sceneContent = this.content;
        boolean bl = this.enabled;
        // Content and enabled are copied unchanged; mask 32 leaves flag false.
        return new ContentScene(sceneMenu, sceneMode, refinedScene, sceneContent, bl, 32);
    }

    @Override
    public final Scene refine(SceneRefiner sceneRefiner) {
        return (Scene)this.resolve(sceneRefiner);
    }

    @Override
    public final PlainScene withEnabled(boolean bl) {
        return new ContentScene(this.menu, this.mode, this.manager, this.content, bl, 32);
    }

    @Override
    public final SceneKey getKey() {
        return (SceneKey)this.mode;
    }

    @Override
    public final List<SceneAction> getItems() {
        // Always an empty list, whatever the mode holds.
        return (List)EmptyLists.INSTANCE;
    }

    @Override
    public final PlainScene withContent(SceneContent sceneContent) {
        NullChecks.checkParameter(sceneContent, "");
        // Unlike withEnabled, this keeps the current flag.
        return new ContentScene(this.menu, this.mode, this.manager, sceneContent, this.enabled, this.flag);
    }
}
