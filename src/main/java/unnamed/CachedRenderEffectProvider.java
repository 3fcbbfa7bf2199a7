/*
 * Caches the RenderEffect built by the subclass's createRenderEffect, so it is built on the first
 * getRenderEffect call and reused after that.
 */
package unnamed;

import android.graphics.RenderEffect;

public abstract class CachedRenderEffectProvider {
    public RenderEffect renderEffect;

    public final RenderEffect getRenderEffect() {
        RenderEffect renderEffect = this.renderEffect;
        // A null result is never stored, so createRenderEffect runs again on the next call.
        if (renderEffect != null) {
            return renderEffect;
        }
        RenderEffect renderEffectCreateRenderEffect = createRenderEffect();
        this.renderEffect = renderEffectCreateRenderEffect;
        return renderEffectCreateRenderEffect;
    }

    public abstract RenderEffect createRenderEffect();
}
