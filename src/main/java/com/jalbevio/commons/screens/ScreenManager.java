package com.jalbevio.commons.screens;

import com.jalbevio.commons.Manager;
import com.jalbevio.commons.assets.AppBatch;
import com.jalbevio.commons.localization.Language;
import com.jalbevio.commons.localization.Localizable;
import com.jalbevio.commons.scene.actions.TransformAction;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RotateToAction;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.viewport.ScreenViewport;
import com.elvenex.picwords2.PicWordsGame;
import com.elvenex.picwords2.scene.AppNavigationBar;
import com.elvenex.picwords2.screens.menu.MainMenuScreen;

/**
 * Singleton that owns the registered screens, the navigation stack and the shared stage, and
 * forwards language changes to all of them.
 */
public final class ScreenManager extends Manager implements Localizable {
	
	private static ScreenManager instance = null;
	
	/**
	 * Lazily creates the instance on first call; no locking, so first access is expected from the
	 * render thread.
	 */
	public static ScreenManager getInstance() {
		if (instance == null) {
			instance = new ScreenManager();
		}
		return instance;
	}
	
	/**
	 * Visits the actor first, then each child depth-first, so a Localizable group updates before
	 * its children.
	 */
	public static void setLanguageRecursively(Actor actor, Language language) {
		if (actor instanceof Localizable) {
			((Localizable) actor).onLanguageChanged(language);
		}
		if (actor instanceof Group) {
			final Group g = (Group) actor;
			for (Actor child : g.getChildren()) {
				setLanguageRecursively(child, language);
			}
		}
	}
	
	public enum GraphActionType {
		CHANGE,
		PUSH,
		POP
	}
	
	public static class ScreenGraphAction {
		public final Transition transition;
		public final float duration;
		public final AbstractScreen screen;
		
		/**
		 * Looks the screen up by class; if the class is not registered the action holds a null
		 * screen. A duration of -1 means the transitioner default.
		 */
		public ScreenGraphAction(Class screenClass) {
			this(ScreenManager.getInstance().getScreen(screenClass), Transition.FADE, -1);
		}
		
		public ScreenGraphAction(AbstractScreen screen, Transition transition, float duration) {
			this.screen = screen;
			this.transition = transition;
			this.duration = duration;
		}
	}

	public final ObjectMap screens = new ObjectMap();
	public final Array graphStack = new Array();
	public Transitioner transitioner;
	public PicWordsGame game;
	public Stage stage;
	
	/**
	 * Binds the manager to the game: builds the shared stage and the transitioner that hands
	 * screens back to the game. Must run before screens or transition listeners are added.
	 */
	public void create(PicWordsGame game) {
		this.game = game;
		this.stage = new Stage(new ScreenViewport(), AppBatch.getBatch());
		this.transitioner = new Transitioner();
		this.transitioner.setScreenHandler(game);
	}

	/**
	 * Registers screens under their class, so navigation can look them up.
	 */
	public void addScreens(AbstractScreen... screens) {
		for (AbstractScreen screen : screens) {
			this.screens.put(screen.getClass(), screen);
		}
	}

	/**
	 * Builds the stages of all registered screens (the skin is set up by now) and sizes them, so
	 * that a screen's first showing lays out as later ones do, then puts the navigation bar on the
	 * shared stage.
	 */
	public void setup() {
		for (Object screen : screens.values()) {
			((AbstractScreen) screen).setupStage();
			((AbstractScreen) screen).resize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		}
		if (Navigation.getInstance().bar != null) {
			stage.addActor(Navigation.getInstance().bar);
		}
	}

	/**
	 * Replaces the history with the given screen.
	 */
	public AbstractScreen showScreen(Class screenClass) {
		return navigate(GraphActionType.CHANGE, screenClass, Transition.FADE, -1.0f);
	}

	@Override
	public final void onDispose() {
		for (Object screen : screens.values()) {
			((AbstractScreen) screen).dispose();
		}
		stage.dispose();
	}
		
	@Override
	public final void update(float delta) {
		stage.act(delta);
		stage.draw();
	}
	
	@Override
	public final void onResize(int width, int height) {
		if (stage != null) {
			stage.getRoot().setSize(width, height);
			// The culling area spans one extra screen on every side, e.g. 800x600 gives
			// (-400,-300) sized 1600x1200, so actors sliding in or out are not culled.
			stage.getRoot().setCullingArea(new Rectangle(
					-0.5f * width,
					-0.5f * height,
					2.0f * width,
					2.0f * height)
			);
			
			// Handle this better.
			if (Navigation.getInstance().bar != null) {
				Navigation.getInstance().bar.layout();
			}
			
			// Runs last so the viewport sees the root size and bar layout already updated.
			stage.getViewport().update(width, height);
		}
	}
	
	/*
	 * Navigation
	 */
	
	public AbstractScreen showMainMenu(Transition transition) {
		return navigate(GraphActionType.CHANGE, MainMenuScreen.class, transition, -1.0f);
	}
	
	public void showMainMenuDefault() {
		navigate(GraphActionType.CHANGE, MainMenuScreen.class, Transition.FADE, 0.5f);
	}
	
	public AbstractScreen getCurrentScreen() {
		// While a transition runs the stack top may already be the target, but the transitioner
		// target is reported first so callers see the screen being shown.
		if (transitioner != null && transitioner.isTransitioning() && transitioner.to != null) {
			return transitioner.to;
		} else {
			if (graphStack.size > 0) {
				return ((ScreenGraphAction)graphStack.peek()).screen;
			}
		}
		return null;
	}
	
	public AbstractScreen getScreen(Class klass) {
		return (AbstractScreen)screens.get(klass);
	}
	
	/**
	 * Returns the target screen, null if the class is unregistered, or the current result when a
	 * pop would empty the stack.
	 */
	public AbstractScreen navigate(GraphActionType actionType, Class toScreenType, Transition transition, float duration) {
		AbstractScreen result = null;

		// Load the requested screen, we can deal with the transition later.
		if (toScreenType != null) {
			result = getScreen(toScreenType);
		}

		// The requested screen class is not registered.
		if (result == null && toScreenType != null) {
			return null;
		}

		// Cannot pop if there is just one element in the graph stack.
		if (actionType == GraphActionType.POP && graphStack.size <= 1) {
			Gdx.app.exit();
			return result;
		}

		final Array<ScreenGraphAction> stack = graphStack;
		// The first navigation sets the screen directly with no transition, since there is nothing
		// to transition from.
		if (stack.size == 0)
		{
			stack.add(new ScreenGraphAction(result, transition, duration));
			game.setScreen(result);
		}
		else
		{
			ScreenGraphAction fromScreenAction = stack.peek();

			switch (actionType)
			{
			case CHANGE:
				// CHANGE drops all history, so a later pop from here exits the app.
				stack.clear();
				// The stored entry keeps the previous screen's transition, not the one passed in;
				// a later pop reuses it.
				stack.add(new ScreenGraphAction(result, fromScreenAction.transition, duration));
				transitioner.transition(fromScreenAction.screen, result, transition, duration);
				break;
			case POP:
				stack.pop();
				// With no transition given, POP replays the transition and duration of the entry
				// being removed, reversed.
				transitioner.transition(
					fromScreenAction.screen,
					stack.peek().screen,
					transition == null ? fromScreenAction.transition : transition,
					transition == null ? fromScreenAction.duration : duration,
					transition == null
				);
				break;
			case PUSH:
				stack.add(new ScreenGraphAction(result, transition, duration));
				transitioner.transition(fromScreenAction.screen, result, transition, duration);
				break;
			}
		}

		// Show or hide the navigation bar in between transitions depending on the new screen.
		AbstractScreen displayingScreen = actionType == GraphActionType.POP ? ((ScreenGraphAction)graphStack.peek()).screen : result;
		if (displayingScreen != null) {
			Navigation nav = Navigation.getInstance();
			if (displayingScreen.displaysNavigationBar()) {
				nav.showBar();
				// Only the root screen keeps the bar content visible; pending marks that the
				// content was animated in for a deeper screen.
				if (graphStack.size <= 1) {
					if (nav.pending) {
						nav.pending = false;

						final AppNavigationBar bar = nav.bar;
						bar.content.setTransform(true);
						// Shrinks the bar content away when returning to the root; the root's
						// own grow, which its willShow queued after a 0.45 s delay, follows.
						final ScaleToAction scaleDown = Actions.scaleTo(0.0f, 0.0f, 0.4f, Interpolation.pow3In);
						final SequenceAction sequence = Actions.action(SequenceAction.class);
						sequence.addAction(scaleDown);
						bar.content.addAction(sequence);
					}
				} else {
					if (!nav.pending) {
						nav.pending = true;

						final AppNavigationBar bar = nav.bar;
						bar.content.clearActions();
						bar.content.setTransform(true);
						// Starts from zero scale and tilted so the swing-out plays from nothing
						// after a 0.3 second delay.
						bar.content.setScale(0.0f);
						bar.content.setRotation(-20.0f);
						bar.content.setOrigin(Align.center);
						final Interpolation.SwingOut swing = Interpolation.swingOut;
						final RotateToAction rotate = Actions.action(RotateToAction.class);
						rotate.setRotation(0.0f);
						rotate.setDuration(0.5f);
						rotate.setInterpolation(swing);
						bar.content.addAction(Actions.sequence(
							Actions.delay(0.3f),
							Actions.parallel(
								Actions.scaleTo(1.0f, 1.0f, 0.5f, swing),
								rotate
							),
							Actions.action(TransformAction.class)
						));
					}
				}
			} else {
				nav.hideBar();
			}
		}
		
		return result;
	}
	
	/**
	 * Navigates back one level; exits the app when only one screen is on the stack.
	 */
	public void pop() {
		navigate(GraphActionType.POP, null, null, -1.0f);
	}
	
	@SuppressWarnings("unchecked")
	public <T extends AbstractScreen> T push(Class<T> screen, Transition transition) {
		return (T) navigate(GraphActionType.PUSH, screen, transition, -1.0f);
	}
	
	@Override
	public void onLanguageChanged(Language language) {
		// Notify all screens.
		for (Object screen : screens.values()) {
			((AbstractScreen) screen).onLanguageChanged(language);
		}
		
		// Update all widgets and actors except for those of screens,
		// they already get notified.
		setLanguageRecursively(stage.getRoot(), language);
	}
}
