/*
 * Builds fresh scene2d action objects for an object pool and also serves as a Firebase component
 * factory. The int given at construction picks the behaviour: get() maps codes 1 to 28 to one
 * action class each, and any other code, including 0 and negatives, yields an OriginAction. Three
 * branches set a field before returning, so those pooled objects start from a chosen value rather
 * than the class default. The component path ignores the code and forwards the container to
 * AbtRegistrar.a.
 */
package unnamed;

import com.jalbevio.commons.scene.actions.CodeAction;
import com.jalbevio.commons.scene.actions.FreeActorAction;
import com.jalbevio.commons.scene.actions.OriginAction;
import com.jalbevio.commons.scene.actions.RelativeAction;
import com.jalbevio.commons.scene.actions.SoundAction;
import com.jalbevio.commons.scene.actions.TransformAction;
import com.badlogic.gdx.scenes.scene2d.actions.AddAction;
import com.badlogic.gdx.scenes.scene2d.actions.AddListenerAction;
import com.badlogic.gdx.scenes.scene2d.actions.AfterAction;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.ColorAction;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.FloatAction;
import com.badlogic.gdx.scenes.scene2d.actions.IntAction;
import com.badlogic.gdx.scenes.scene2d.actions.LayoutAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveByAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;
import com.badlogic.gdx.scenes.scene2d.actions.RemoveAction;
import com.badlogic.gdx.scenes.scene2d.actions.RemoveActorAction;
import com.badlogic.gdx.scenes.scene2d.actions.RemoveListenerAction;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleByAction;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.actions.SizeByAction;
import com.badlogic.gdx.scenes.scene2d.actions.SizeToAction;
import com.badlogic.gdx.scenes.scene2d.actions.TimeScaleAction;
import com.badlogic.gdx.scenes.scene2d.actions.TouchableAction;
import com.badlogic.gdx.scenes.scene2d.actions.VisibleAction;
import com.badlogic.gdx.utils.DefaultPool;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class ActionFactory implements ComponentFactory, DefaultPool.PoolSupplier
{
    /**
     * Fixed for the life of the instance, so repeated get() calls on one factory always produce
     * objects of the same class.
     */
    public final int type;

    public ActionFactory(int type)
    {
        this.type = type;
    }

    @Override
    public final Object create(ComponentContainer componentContainer)
    {
        // Does not read type: every instance, whatever its code, returns what AbtRegistrar.a
        // builds from the container.
        return AbtRegistrar.a(componentContainer);
    }

    @Override
    public final Object get()
    {
        // There is no range check; an unknown code falls to the default branch instead of failing,
        // e.g. new ActionFactory(29).get() returns an OriginAction with alignment -1.
        switch (this.type)
        {
            case 1:
                return new AddAction();
            case 2:
                return new TransformAction();
            case 3:
                return new ScaleByAction();
            case 4:
                MoveToAction moveToAction = new MoveToAction();
                // Overrides the alignment before the action is handed out, so callers that expect
                // the library default will see 12 instead.
                moveToAction.setAlignment(12);
                return moveToAction;
            case 5:
                return new AddListenerAction();
            case 6:
                return new ScaleToAction();
            case 7:
                return new SequenceAction();
            case 8:
                return new SizeByAction();
            case 9:
                return new SizeToAction();
            case 10:
                return new TimeScaleAction();
            case 11:
                return new TouchableAction();
            case 12:
                return new VisibleAction();
            case 13:
                return new AfterAction();
            case 14:
                return new RelativeAction();
            case 15:
                return new AlphaAction();
            case 16:
                return new ColorAction();
            case 17:
                return new DelayAction();
            case 18:
                return new FloatAction();
            case 19:
                return new IntAction();
            case 20:
                return new LayoutAction();
            case 21:
                return new MoveByAction();
            case 22:
                return new ParallelAction();
            case 23:
                return new CodeAction();
            case 24:
                return new RemoveAction();
            case 25:
                return new FreeActorAction();
            case 26:
                return new RemoveActorAction();
            case 27:
                SoundAction soundAction = new SoundAction();
                // Every SoundAction from this factory starts with volume -1 rather than the
                // field's default of 0.
                soundAction.volume = -1.0f;
                return soundAction;
            case 28:
                return new RemoveListenerAction();
            default:
                OriginAction originAction = new OriginAction();
                // Only this default branch presets alignment; the value is -1 for every unmatched
                // code.
                originAction.alignment = -1;
                return originAction;
        }
    }
}
