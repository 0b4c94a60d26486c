/*
 * Builds a shop dialog with two pages: a buy page of store products and an earn page of ways to
 * win credits. willShow requests products and builds the buy page. populate empties the container
 * table and adds rows and separators, and the SwitchRow on each page calls it to flip pages.
 * buyPageShown records the current page, so the argument-free populate used by purchase, restore
 * and login callbacks rebuilds that same page. layout gives every row an equal share of height and
 * lets the container table stack them. setup must run before populate or layout, because both use
 * the container it creates.
 */
package com.elvenex.picwords2.scene.dialogs;

import com.jalbevio.commons.account.AbstractAccountData;
import com.jalbevio.commons.ads.GameAdsManager;
import com.jalbevio.commons.assets.AppSkin;
import com.jalbevio.commons.audio.AudioManager;
import com.jalbevio.commons.billing.GameStoreManager;
import com.jalbevio.commons.facebook.FacebookManager;
import com.jalbevio.commons.facebook.FacebookSettings;
import com.jalbevio.commons.scene.BaseActor;
import com.jalbevio.commons.scene.BaseWidgetGroup;
import com.jalbevio.commons.scene.Button;
import com.jalbevio.commons.scene.Image;
import com.jalbevio.commons.scene.Label;
import com.jalbevio.commons.scene.Table;
import com.jalbevio.commons.scene.dialogs.Dialog;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Colors;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Value;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.elvenex.picwords2.RemoteConfig;
import com.elvenex.picwords2.billing.Earnable;
import com.elvenex.picwords2.billing.Purchasable;
import com.elvenex.picwords2.localization.L;
import com.elvenex.picwords2.status.PlayerStatus;
import com.elvenex.picwords2.status.RewardStatus;

import java.util.Locale;

import org.robovm.pods.ads.AdsManager;
import org.robovm.pods.ads.AdsNetwork;
import org.robovm.pods.billing.Product;

import unnamed.CommonUtils;

public class ShopDialog extends Dialog {

	/**
	 * Looked up once, when the class loads, from libGDX's named-colour registry.
	 */
	private static final Color SEPARATOR_COLOR = Colors.get("LIGHT_BLUE");


	/**
	 * Holds the rows currently in the container, in display order; layout gives each one the same
	 * height.
	 */
	private final Array<Row> rows = new Array<Row>();
	/**
	 * Holds separator images whose width layout sets from the dialog width.
	 */
	private final Array<Image> separators = new Array<Image>();

	/**
	 * Created in setup; populate and layout both dereference it.
	 */
	private Table container;

	// Indicates if Buy IAP or Earn Credits page is currently being shown.
	private boolean buyPageShown = true;

	
	
	/**
	 * Row in Shop Dialog that switches between Buy IAP and Earn Credits pages.
	 */
	public class SwitchRow extends Row {

		/**
		 * True on the buy page, where a click opens the earn page: onClick passes !earnPage, and
		 * populate's argument means "show the buy page".
		 */
		public final boolean earnPage;


		public SwitchRow(boolean earnPage) {
			this.earnPage = earnPage;
			setLabelText(earnPage ? "dialog.shop.switch.earn" : "dialog.shop.switch.buy");
		}

		@Override
		public int getLabelAlign() {
			// Right alignment makes Row.layout use a 0.7 width anchored at x 0.93 instead of the
			// icon offset.
			return Align.right;
		}

		@Override
		public void onClick() {
			populate(!earnPage);
		}
	}
	
	/**
	 * Row in Shop Dialog that restores the purchases made earlier.
	 */
	public class RestorePurchasesRow extends Row {

		// Owning dialog, used by callbacks outside this class
		public final ShopDialog shopDialog = ShopDialog.this;
		
		public RestorePurchasesRow() {
			setLabelText("dialog.settings.restore");
		}

		@Override
		public String getIconName() {
			return "purchase-restore-icon";
		}

		@Override
		public float getIconScale() {
			return 0.5f;
		}

		@Override
		public void onClick() {
			// Shows the loading state until the restore callback ends it.
			startLoading();

			GameStoreManager gsm = GameStoreManager.getInstance();
			// Kind 2 takes DialogAction's default branch, which ends loading and rebuilds the
			// current page.
			gsm.restorePurchases(new DialogAction(this, 2));
		}
		
		@Override
		public void layout() {
			super.layout();
			// Runs after the base layout so these x positions replace the defaults (icon at 0.07,
			// label at 0.2).
			background.setPositionX(0.15f, 0.5f, Align.center);
			label.setPositionX(0.25f, 0.5f, Align.left);
		}
	}

	/**
	 * Represents a row in Buy IAP page of the Shop Dialog.
	 */
	public class IAPRow extends Row {

		public final Product product;
		public final Label titleLabel;
		
		public float iconScale = 0.5f;
		public String iconName;

		// Owning dialog, used by callbacks outside this class
		public final ShopDialog shopDialog = ShopDialog.this;


		public IAPRow(Purchasable purchasable) {
			// The product is fetched once, here, so price and credit figures reflect the store
			// data held when the row is built.
			product = GameStoreManager.getInstance().getProduct(purchasable);

			// Chooses an icon size and suffix per credit pack; RemoveAds and Premium leave
			// iconName unset, and PremiumRow returns its own icon name instead.
			switch (purchasable) {
			case Credits1:
				iconScale = 0.6f;
				iconName = "s";
				break;
			case Credits2:
				iconScale = 0.6f;
				iconName = "m";
				break;
			case Credits5:
				iconScale = 0.7f;
				iconName = "l";
				break;
			case Credits10:
				iconScale = 0.8f;
				iconName = "xl";
				break;
			case Credits20:
				iconScale = 1f;
				iconName = "xxl";
				break;
			case RemoveAds:
			case Premium:
				iconScale = 0.6f;
				break;

			default:
				break;
			}
			// For example, Credits5 joins the suffix "l" onto "credits-icon-".
			iconName = CommonUtils.joinStrings("credits-icon-", iconName);

				
			// The price string goes in the right-hand title label; the main label shows the credit
			// amount instead.
			titleLabel = new Label(product.formattedPrice, Align.right, Row.LABEL_COLOR);
			addActor(titleLabel);
			label.setStyle((Label.LabelStyle) AppSkin.getInstance().get("bold", Label.LabelStyle.class));
			label.setColor(Color.ORANGE);

			// The cast truncates toward zero, so 5.0 gives 5. With a null key, setLabelText passes
			// the value to updateTextArgs and does no localized formatting.
			int credits = (int) product.originalPrice;
			setLabelText(null, credits);
		}

		@Override
		public String getIconName() {
			return iconName;
		}

		@Override
		public final float getIconScale() {
			return iconScale;
		}

		@Override
		public void onClick() {
			startLoading();

			GameStoreManager gsm = GameStoreManager.getInstance();
			// The callback ends loading and rebuilds the page; when billing is unavailable it runs
			// at once, so the loading state is cleared right away.
			DialogAction callback = new DialogAction(this, 1);
			if (gsm.billingAvailable) {
				// The callback is stored on the shared store manager before the purchase starts,
				// and each later purchase replaces it.
				gsm.purchaseCallback = callback;
				gsm.billing.purchaseProduct(product);
				return;
			}
			callback.run();
		}


		@Override
		public void layout() {
			super.layout();

			// title label
			float w = 0.22f;
			float h = 0.25f;
			float x = 0.93f;
			float y = 0.5f;
			int align = Align.right;

			{
				BaseActor actor = titleLabel;
				actor.setSizeX(w, h);
				actor.setPositionX(x, y, align);
			}

			// icon
			boolean adsProduct = product.getStoreIdentifier(null).equalsIgnoreCase(Purchasable.RemoveAds.productId) ||
					product.getStoreIdentifier(null).equalsIgnoreCase(Purchasable.Premium.productId);
			// RemoveAds and Premium rows centre the icon vertically; credit packs anchor it at the
			// bottom, at 0.1 of the row.
			float icf = adsProduct ? 0.5f : 0.1f;
			int aif = adsProduct ? Align.center : Align.bottom;

			{
				BaseActor actor = background;
				actor.setPositionX(0.15f, icf, aif);
			}

			// credit amount label
			w = 0.45f;
			h = 0.35f;
			x = 0.25f;
			y = 0.5f;
			align = Align.left;

			{
				BaseActor actor = label;
				actor.setSizeX(w, h);
				actor.setPositionX(x, y, align);
			}
		}
	}



	/**
	 * Represents a row in Earn Credits page of the Shop Dialog.
	 */
	public class EarnRow extends Row {

		public static final int NONE = 0;

		/**
		 * Created on the first setSubtitle call; stays null for rows that never set a subtitle.
		 */
		public Label subtitleLabel;
		/**
		 * A tap on the whole row runs this action. Share and OfferWall rows leave it null, so only
		 * their button responds.
		 */
		public Runnable action;
		public boolean loginInProgress;

		public final Array<Actor> buttons = new Array<Actor>();
		public final Table buttonTable;

		// Owning dialog, used by callbacks outside this class
		public final ShopDialog shopDialog = ShopDialog.this;


		public EarnRow(final Earnable earnable) {
			// set reward label
			label.setStyle((Label.LabelStyle) AppSkin.getInstance().get("bold", Label.LabelStyle.class));
			label.setColor(Color.ORANGE);

			// special handling
			if (earnable == Earnable.OfferWall) {
				// The offer wall shows a fixed "100+" text, not a configured reward.
				setLabelText(null, "100+");
			} else {
				// The reward amount comes from remote config. Invite wraps it in a localized
				// sentence; other kinds show just the number.
				int reward = RemoteConfig.getInstance().getReward(earnable);
				if (earnable == Earnable.Invite) {
					setLabelText("dialog.shop.earn.facebook.invite_friends.reward", reward);
				}
				else {
					setLabelText(null, reward);
				}
			}


			// create button table
			buttonTable = new Table();
			{
				float defaultWidth = 0.25f;
				// Every cell added to the button table after this call gets the same default width
				// value.
				buttonTable.defaults().width(Value.percentWidth(defaultWidth));
				addActor(buttonTable);				
			}


			// create actionable button
			switch (earnable) {
			case Invite:
				// Assigning action as well lets a tap on the row do the same thing as the button.
				addButton("shop-facebook", action = new FacebookAction(this, 2));
				setSubtitle("dialog.shop.earn.facebook.invite_friends");
				break;

			case Share:
				addButton("shop-facebook", new FacebookAction(this, 0));
				setSubtitle("dialog.shop.earn.share");
				break;

			case OfferWall: {
				if (!loginInProgress) {
					GameAdsManager gameAdsManager = GameAdsManager.getInstance();
					// Lowercasing with Locale.ENGLISH keeps the icon name independent of the
					// device locale, for example "shop-" plus "tapjoy".
					String offerIconName = CommonUtils.joinStrings("shop-", "Tapjoy".toLowerCase(Locale.ENGLISH));
					addButton(offerIconName, new AdsAction(this, gameAdsManager, 1));
				}

				setSubtitle("dialog.shop.earn.offerwall");
				break;
			}

			case Video: {

				final GameAdsManager adsManager = GameAdsManager.getInstance();

				addButton("shop-video", action = new AdsAction(this, adsManager, 0));

				setSubtitle("dialog.shop.earn.video");
				break;
			}

			case FacebookConnect:
				addButton("shop-facebook", action = new FacebookAction(this, 1));
				setSubtitle("dialog.shop.earn.facebook.connect");
				break;

			default:
				break;
			}
		}

		/**
		 * Creates a button and adds to button table.
		 */
		public final void addButton(String icon, final Runnable action) {
			// Each button is added to the table, wired to run the given action, and kept in
			// buttons so layout can size it.
			final Actor btn = new Button(icon);

			buttonTable.add(btn);

			// A click on the button runs the row's action.
			class ButtonClickListener extends ClickListener {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					action.run();
				}
			}
			btn.addListener(new ButtonClickListener());

			buttons.add(btn);
		}

		public final void setSubtitle(String key) {
			// The label is created once per row; later calls only replace its text.
			if (subtitleLabel == null) {
				subtitleLabel = new Label(Align.right);
				addActor(subtitleLabel);
			}

			subtitleLabel.setText(L.get(key));
		}

		@Override
		public String getIconName() {
			return "credits-icon";
		}

		@Override
		public boolean isTappable() {
			// touchDown returns false for rows without an action, so they never highlight or reach
			// onClick.
			return action != null;
		}

		@Override
		public void onClick() {
			// Reached only for tappable rows, so action is non-null here.
			action.run();
		}


		@Override
		public void layout() {
			// With more than two buttons the row stacks: icon and reward at 0.75 height, button
			// table centred below at 0.3.
			if (buttons.size > 2) {
				// alternate row layout
				Image actor = background;
				actor.setDrawable("credits-icon");
				actor.setSizeX(-1, 0.35f);
				actor.setPositionX(0.07f, 0.75f, Align.left);

				// The label starts half an icon width past the icon's right edge; for example, a
				// right edge at 100 with width 40 puts it at 120.
				float x = actor.getX(Align.right) + actor.getWidth() * 0.5f;

				{
					Label label = this.label;
					label.setSizeX(0.6f, 0.15f);
					label.setAlignment(Align.left);
					label.setPositionX(x, 0.75f, Align.left);
				}

				// position button table
				float w = 0.8f;
				float h = 0.4f;
				float xf = 0.5f;
				float yf = 0.3f;
				int align = Align.center;

				{
					BaseActor actor1 = buttonTable;
					actor1.setSizeX(w, h);
					actor1.setPositionX(xf, yf, align);
				}

				// special handling for subtitle label
				if (subtitleLabel != null) {
					subtitleLabel.setSizeX(0.45f, 0.1f);
					subtitleLabel.setPositionX(0.95f, 0.75f, Align.right);
				}
			} else {
				super.layout();

				{
					Label label = this.label;
					label.setSizeX(0.45f, 0.30f);
					// Keeps the x position set by the base layout and only re-centres the label
					// vertically.
					label.setPositionX(label.getX(), 0.5f, Align.left);
				}

				// One button lets the table width follow its height; otherwise the table takes 0.3
				// of the width.
				if (buttons.size == 1) {
					{
						BaseActor actor = buttonTable;
						actor.setSizeX(-1, 0.8f);
						actor.setPositionX(0.95f, 0.5f, Align.right);
					}
				} else {
					{
						BaseActor actor = buttonTable;
						actor.setSizeX(0.3f, 0.8f);
						actor.setPositionX(0.95f, 0.5f, Align.right);
					}
				}

				// special handling for subtitle label
				if (subtitleLabel != null) {
					subtitleLabel.setSizeX(0.3f, 0.2f);
					// The button table is positioned first, so getX here reads its new left edge.
					// The subtitle sits left of it, with a gap of a tenth of the row height.
					subtitleLabel.setPositionX(buttonTable.getX() - getHeight() * 0.10f, 0.15f, Align.bottomRight);
				}
			}

			// Buttons are sized last, after the table that holds them is placed; the cast holds
			// because addButton only adds Button instances.
			for (Actor actor : buttons) {
				{
					Button button = (Button) actor;
					button.setSizeX(-1, 1);
				}
			}
		}
	}



	/**
	 * Represents a row in the Shop Dialog.
	 */
	public static abstract class Row extends BaseWidgetGroup {

		public static final Color LABEL_COLOR = new Color(0.8784314f, 0.90588236f, 0.92156863f, 1.0f);


		public final Image background;
		public final Image highlight;
		public final Label label;

		/**
		 * A null icon makes layout skip the icon and start the label at x 0.07 instead of 0.2.
		 */
		public String getIconName() {
			return null;
		}
		public float getIconScale() {
			return 0.7f;
		}

		public boolean isTappable() {
			return true;
		}
		public int getLabelAlign() {
			return Align.left;
		}

		// Callbacks
		public void onClick() {
		}


		/** The container table stacks the rows at the size that layout gives them. */
		@Override
		public float getPrefWidth() {
			return getWidth();
		}

		@Override
		public float getPrefHeight() {
			return getHeight();
		}

		public final void setLabelText(String key, Object... params) {
			// With a null key the params update the label's existing text arguments; otherwise the
			// key is formatted through L and replaces the text.
			if (key == null) {
				label.updateTextArgs(params);
				return;
			}

			String text = L.format(key, params);
			label.setText(text);
		}

		public Row() {
			// create icon actor
			background = new Image(null, 0);
			addActor(background);

			// create label actor
			label = new Label((CharSequence) null,
					(Label.LabelStyle) AppSkin.getInstance().get("default", Label.LabelStyle.class));
			label.setColor(LABEL_COLOR);
			addActor(label);

			// create highlight actor
			highlight = new Image("fill");
			highlight.setColor(LABEL_COLOR);
			// Starts fully transparent and ignores touches, so touches reach the row's own
			// listener.
			highlight.setAlpha(0.0f);
			highlight.setTouchable(Touchable.disabled);
			addActor(highlight);

			// set touchable
			setTouchable(Touchable.enabled);

			// add touch listener
			addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					final Row row = Row.this;
					final Actor highlight = row.highlight;

					// Returning true claims the touch so that touchUp follows; untappable rows
					// return false and never get touchUp.
					if (row.isTappable()) {
						highlight.clearActions();
						// Fades the highlight to 0.6 alpha over 0.1 seconds; any previous fade is
						// cleared first.
						highlight.addAction(Actions.alpha(0.6f, 0.1f, null));
						return true;
					}
					return false;
				}

				@Override
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
					final Row row = Row.this;
					final Actor highlight = row.highlight;

					highlight.clearActions();
					highlight.addAction(Actions.fadeOut(0.1f));

					// Only a release inside the row's own bounds counts as a click. With a width
					// of 300, a release at x 310 plays no sound and does not call onClick.
					if (x >= 0 && x < row.getWidth() && y >= 0 && y < row.getHeight()) {
						AudioManager.getInstance().playSound("click");
						row.onClick();
					}
				}
			});
		}


		@Override
		public void layout() {
			if (isTappable()) {
				Image actor = highlight;
				float w = 0.95f;
				float h = 0.8f;
				float x = 0.5f;
				float y = 0.5f;
				int align = Align.center;

				{
					BaseActor actor1 = actor;
					actor1.setSizeX(w, h);
					actor1.setPositionX(x, y, align);
				}
				// toFront keeps the highlight over actors that subclass constructors add after
				// this base constructor.
				actor.toFront();
			}

			// icon
			float xf = 0.07f;

			if (getIconName() != null) {
				background.setDrawable(getIconName());
				background.setSizeX(-1, getIconScale());
				background.setPositionX(0.07f, 0.5f, Align.left);
				xf = 0.2f;
			}

			// layout label
			float w;
			// Right-aligned labels always anchor at 0.93, whether or not an icon was laid out.
			if (getLabelAlign() == Align.right) {
				w = 0.7f;
				xf = 0.93f;
			} else {
				w = 0.5f;
			}
			{
				Label actor = label;
				actor.setSizeX(w, 0.26f);
				actor.setAlignment(getLabelAlign());
				actor.setPositionX(xf, 0.5f, getLabelAlign());
			}
		}
	}


	public ShopDialog() {
	}

	

	private void addSeparator() {
		// Each separator goes on its own table row between content rows.
		Image separator = new Image("fill");
		separator.setColor(SEPARATOR_COLOR);
		separators.add(separator);
		container.add(separator);
		container.row();
	}

	private void addRow(Row row) {
		// The row is recorded for layout and then ended with row(), so every entry gets its own
		// line in the table.
		rows.add(row);
		container.add(row);
		container.row();
	}

	private void addProductRow(Purchasable purchasable) {
		IAPRow row = new IAPRow(purchasable);
		addRow(row);
		addSeparator();
	}

	private void addPremiumRow() {
		// The row is left out only when neither the remove-ads nor the premium product can be offered
		Product product = GameStoreManager.getInstance().getProduct(Purchasable.RemoveAds);
		// A product is unavailable when it is the ads product and the user is already premium, or
		// in the other case when detailsLoaded is false. The premium product is only checked as a
		// fallback.
		if ("no_ads".equalsIgnoreCase(product.getIdentifier()) ? AbstractAccountData.getInstance().isPremium() : !product.detailsLoaded) {
			product = GameStoreManager.getInstance().getProduct(Purchasable.Premium);
			if ("no_ads".equalsIgnoreCase(product.getIdentifier()) ? AbstractAccountData.getInstance().isPremium() : !product.detailsLoaded) {
				return;
			}
		}

		// Whichever product passed the check, the row is built for Premium, and its label uses
		// Premium's original price, truncated to an int, as the figure.
		PremiumRow published = new PremiumRow(Purchasable.Premium);
		int credits2 = (int) GameStoreManager.getInstance().getProduct(Purchasable.Premium).originalPrice;
		published.setLabelText("dialog.shop.premium", credits2);
		addRow(published);
		addSeparator();
	}

	private void addRestoreRow() {
		addRow(new RestorePurchasesRow());
		addSeparator();
	}

	private void addInviteRow() {
		addRow(new EarnRow(Earnable.Invite));
		addSeparator();
	}

	private void addShareRow() {
		addRow(new EarnRow(Earnable.Share));
		addSeparator();
	}

	private void addFacebookLoginRow() {
		// Shown only while the user is neither registered in the Facebook settings nor logged in.
		if (!FacebookSettings.getInstance().isRegistered() && !FacebookManager.getInstance().isLoggedIn()) {
			addRow(new EarnRow(Earnable.FacebookConnect));
			addSeparator();
		}
	}

	private void addOfferWallRow() {
		addRow(new EarnRow(Earnable.OfferWall));
		addSeparator();
	}

	private void addVideoRow() {
		GameAdsManager adsManager = GameAdsManager.getInstance();
		AdsManager adsManager2 = AdsManager.c();

		// Needs AdMob in adsManager2.c and a video still allowed by RewardStatus.
		if (adsManager2.c.contains(AdsNetwork.AdMob) && RewardStatus.getInstance().canWatchVideo()) {
			addRow(new EarnRow(Earnable.Video));
			addSeparator();
		}
	}


	public void populate(boolean shopPage) {
		// Saved so that the argument-free populate rebuilds this same page.
		this.buyPageShown = shopPage;

		// Clearing both the list and the table's children keeps layout from sizing rows that are
		// no longer shown.
		rows.clear();
		container.clearChildren();

		if (shopPage) {
			// Buy page
			GameStoreManager gsm = GameStoreManager.getInstance();
			// Without billing, the buy page holds only the switch row.
			if (gsm.billingAvailable) {
				addProductRow(Purchasable.Credits1);
				addProductRow(Purchasable.Credits2);
				addProductRow(Purchasable.Credits5);
				addProductRow(Purchasable.Credits10);
				addProductRow(Purchasable.Credits20);

				addPremiumRow();
				addRestoreRow();
			}

			addRow(new SwitchRow(true));
		} else {
			// Earn credits page
			boolean advancedRowsShown = PlayerStatus.getInstance().hasCompletedAllLevels() ||
					PlayerStatus.getInstance().getLevelProgress().level() >= 5;
			addOfferWallRow();
			addVideoRow();
			if (advancedRowsShown) {
				addShareRow();
			}

			addFacebookLoginRow();
			if (advancedRowsShown) {
				addInviteRow();
			}

			addRow(new SwitchRow(false));
		}
	}
	
	public void populate() {
		populate(buyPageShown);
	}


	@Override
	public float getMaxDialogHeight() {
		return 0.8f;
	}

	@Override
	public String getTitle() {
		return L.get("dialog.shop.title");
	}


	@Override
	public void layout() {
		super.layout();

		// Layout container
		container.setSizeX(0.95f, 0.8f);
		container.setPositionX(0.5f, 0.85f, Align.top);

		// layout rows
		float h = Math.min(1 / (rows.size + 1f), 0.13f);
		for (Row row : rows) {
			row.setSizeX(1, h);
		}
		// the table places the rows by these sizes
		container.invalidate();

		// layout separators
		for (Image separator : separators) {
			// Separators span 0.85 of the dialog's width and are 2 units tall.
			separator.setSize(getWidth() * 0.85f, 2);
		}
	}


	@Override
	public void sizeChanged() {
		super.sizeChanged();

		// Re-placed on every size change so that the dialog stays centred horizontally, at 0.45 of
		// the height.
		setPositionX(0.5f, 0.45f, Align.center);
	}


	@Override
	public void setup() {
		container = new Table();
		addActor(container);
	}
	
	@Override
	public void willShow() {
		super.willShow();

		GameStoreManager gsm = GameStoreManager.getInstance();
		// Products are requested before the rows are built; each row reads whatever product data
		// the store manager holds at that moment.
		gsm.requestProducts();

		// Each time the dialog is shown it opens on the buy page, whichever page was shown last.
		populate(true);

		// Clears any loading state left over from an earlier showing.
		endLoading();
	}

	
	/**
	 * Differs from IAPRow only in its icon name.
	 */
	public class PremiumRow extends IAPRow {

		@Override
		public String getIconName() {
			return "remove-ads-icon";
		}

		public PremiumRow(Purchasable purchasable) {
			super(purchasable);
		}
	}
}
