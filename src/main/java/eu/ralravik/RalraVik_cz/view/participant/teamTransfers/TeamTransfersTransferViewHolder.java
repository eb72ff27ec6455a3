/*
 * Turns a generic match-info row layout into the parts of a transfer row. It binds the layout
 * once, maps the layout's numbered text and image slots to transfer fields, and wraps each slot in
 * a binder that callers fill. Player and team each get a LogoNameHolder that pairs a flag
 * presenter with a name text. The getters only return wrappers built in the constructor, so each
 * holder belongs to exactly one inflated row view.
 */
package eu.ralravik.RalraVik_cz.view.participant.teamTransfers;

import logoname.LogoNameHolder;

import viewcomponent.ImageBinder;
import viewcomponent.TextBinder;
import viewcomponent.VisibilityComponent;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.cp.ui.CpLogoPresenter;
import app.lookup3.IntMapper;
import app.resources.impl.ResourceMapper;
import app.ui.binding.MatchInfoBinding;
import app.ui.countryflag.CountryFlagLogoCallbacks;
import app.viewwrap.ImageViewWrapper;
import app.viewwrap.TextViewWrapper;
import app.viewwrap.ViewWrapper;

public class TeamTransfersTransferViewHolder {
    ImageView playerCountryFlag;

    TextView playerName;

    TextView transferType;

    ImageView transferDirectionArrow;

    ImageView teamFlag;

    TextView teamName;

    TextView transferDate;

    TextView transferFee;

    /**
     * Exposed only as a VisibilityComponent that wraps the binding root.
     */
    VisibilityComponent root;

    private LogoNameHolder logoNameHolderTeam;

    private LogoNameHolder logoNameHolderPlayer;

    private TextBinder textViewTransferType;

    private TextBinder textViewTransferDate;

    private ImageBinder imageViewTransferDirection;

    private TextBinder textViewTransferFee;


    public TeamTransfersTransferViewHolder(View view) {
        final MatchInfoBinding binding = MatchInfoBinding.bind(view);
        root = new ViewWrapper(binding.getRoot());
        // Slots are mapped by their position in the generic layout, not by meaning. Third text is
        // the date; first image and first text are the player; fifth text is the type; second
        // image and second text are the team; third image is the arrow; fourth text is the fee. If
        // the layout's slot order changes, these lines must change together.
        transferDate = binding.textThird;
        playerCountryFlag = binding.imageFirst;
        playerName = binding.textFirst;
        transferType = binding.textFifth;
        teamFlag = binding.imageSecond;
        teamName = binding.textSecond;
        transferDirectionArrow = binding.imageThird;
        transferFee = binding.textFourth;

        // Fetched once and shared by the three image wrappers built below: two through
        // getLogoNameHolder and one for the direction arrow.
        final IntMapper imageResProvider = ResourceMapper.getInstance();

        logoNameHolderTeam = getLogoNameHolder(teamFlag, teamName, imageResProvider);
        logoNameHolderPlayer = getLogoNameHolder(playerCountryFlag, playerName, imageResProvider);

        textViewTransferType = new TextViewWrapper(transferType);
        textViewTransferDate = new TextViewWrapper(transferDate);
        imageViewTransferDirection = new ImageViewWrapper(transferDirectionArrow, imageResProvider);
        textViewTransferFee = new TextViewWrapper(transferFee);
    }

    /**
     * Each call creates a new image wrapper, presenter and CountryFlagLogoCallbacks. The player
     * and team holders therefore share nothing but the resource mapper.
     */
    private LogoNameHolder getLogoNameHolder(ImageView imageView, TextView textView, IntMapper imageResProvider) {
        ImageViewWrapper imageWrapper = new ImageViewWrapper(imageView, imageResProvider);
        return new LogoNameHolder(new CpLogoPresenter(imageWrapper, new CountryFlagLogoCallbacks()), new TextViewWrapper(textView));
    }

    public ImageBinder getImageViewTransferDirection() {
        return imageViewTransferDirection;
    }

    public LogoNameHolder getLogoNameHolderPlayer() {
        return logoNameHolderPlayer;
    }

    public LogoNameHolder getLogoNameHolderTeam() {
        return logoNameHolderTeam;
    }

    public VisibilityComponent getRoot() {
        return root;
    }

    public TextBinder getTextViewTransferDate() {
        return textViewTransferDate;
    }

    public TextBinder getTextViewTransferFee() {
        return textViewTransferFee;
    }

    public TextBinder getTextViewTransferType() {
        return textViewTransferType;
    }
}
