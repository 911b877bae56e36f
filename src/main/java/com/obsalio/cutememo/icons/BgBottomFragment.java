/*
 * A bottom-bar fragment shared by the editors. onCreateView inflates one of four layouts chosen by
 * BgBottomType and keeps the whole binding, the embedded themes panel, the panel area and the
 * button row. onViewCreated fills the themes panel with a horizontal row of themes from
 * BgIconRepository and a four-column grid of the chosen theme's icons. On the memo layout it also
 * wires the two bar buttons to showMemoPanel. BottomMenuController remembers which bar button is
 * open, so a second tap on that button closes the panel area.
 */
package com.obsalio.cutememo.icons;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obsalio.cutememo.databinding.BgiconImageLayoutBinding;
import com.obsalio.cutememo.databinding.DdayBgIconBottomFragmentBinding;
import com.obsalio.cutememo.databinding.FocusBgIconBottomFragmentBinding;
import com.obsalio.cutememo.databinding.IncludeThemesBottomFragmentBinding;
import com.obsalio.cutememo.databinding.MemoBgIconBottomFragmentBinding;
import com.obsalio.cutememo.databinding.TodoBgIconBottomFragmentBinding;
import com.obsalio.cutememo.icons.adapter.BgIconsGridAdapter;
import com.obsalio.cutememo.model.bgicon.BgIconParser;
import com.obsalio.cutememo.model.bgicon.BgIconRepository;
import com.obsalio.cutememo.util.ImageUtil;

import java.util.List;

/**
 * The bottom bar of a detail screen: its buttons open panels above it, and the themes panel
 * (a row of themes over a grid of that theme's background icons) is common to every screen. A
 * tapped icon goes to the OnClickBgFromBottomListener. Used as is, it is the memo editor's bar;
 * FocusBgBottomFragment and TodoBgBottomFragment pick their own layouts through
 * onCreateView(..., BgBottomType) and add their panels.
 */
public class BgBottomFragment extends Fragment implements BgIconsGridAdapter.OnClickBgIconGridAdapterListener {

    /**
     * Receives the icon the user tapped in the grid; the host decides what to do with it.
     */
    public interface OnClickBgFromBottomListener {
        void onClickBgFromBottom(BgIconParser parser);
    }

    /**
     * MEMO by default; a subclass sets its own type before the view is made, as
     * DdayBgBottomFragment does in onCreate.
     */
    private BgBottomType bgBottomType = BgBottomType.MEMO;
    /**
     * Held as the general ViewBinding so one field fits all four layouts; subclasses cast
     * getBinding back to their own layout class.
     */
    private ViewBinding binding;
    /**
     * Every layout includes the same themes panel, so code that touches only the themes works on
     * any screen through this field.
     */
    protected IncludeThemesBottomFragmentBinding bindingThemes;
    /**
     * Created in onCreateView, so it is null until the view exists; subclasses call hide on it.
     */
    protected BottomMenuController bottomMenuController;
    private OnClickBgFromBottomListener onClickBgFromBottomListener;
    private BgIconsGridAdapter iconsAdapter;

    public void setBgBottomType(BgBottomType bgBottomType) {
        this.bgBottomType = bgBottomType;
    }

    public void setOnClickBgFromBottomListener(OnClickBgFromBottomListener listener) {
        this.onClickBgFromBottomListener = listener;
    }

    public ViewBinding getBinding() {
        return binding;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The framework calls this overload, so the stored type picks the layout.
        return onCreateView(inflater, container, savedInstanceState, bgBottomType);
    }

    /**
     * Inflates the bar of the given screen; the panels start closed.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState,
                             BgBottomType type) {
        // Stored so that the type in use always matches the layout inflated, even when a subclass
        // passes its own type.
        bgBottomType = type;
        View panels;
        ViewGroup menus;
        // Every case sets binding, bindingThemes, panels and menus, all of which the lines after
        // the switch depend on.
        switch (type) {
            case MEMO: {
                MemoBgIconBottomFragmentBinding memo = MemoBgIconBottomFragmentBinding.inflate(inflater, container, false);
                binding = memo;
                bindingThemes = memo.includedLayoutThemes;
                panels = memo.themesLayoutMemoBottom;
                menus = memo.bottomLayoutMemoBottom;
                break;
            }
            case FOCUS: {
                FocusBgIconBottomFragmentBinding focus = FocusBgIconBottomFragmentBinding.inflate(inflater, container, false);
                binding = focus;
                bindingThemes = focus.includedLayoutThemes;
                panels = focus.themesLayoutFocusBottom;
                menus = focus.bottomLayoutFocusBottom;
                break;
            }
            case TODO: {
                TodoBgIconBottomFragmentBinding todo = TodoBgIconBottomFragmentBinding.inflate(inflater, container, false);
                binding = todo;
                bindingThemes = todo.includedLayoutThemes;
                panels = todo.themesLayoutTodoBottom;
                menus = todo.bottomLayoutTodoBottom;
                break;
            }
            case DDAY: {
                DdayBgIconBottomFragmentBinding dday = DdayBgIconBottomFragmentBinding.inflate(inflater, container, false);
                binding = dday;
                bindingThemes = dday.includedLayoutThemes;
                panels = dday.themesLayoutDdayBottom;
                menus = dday.bottomLayoutDdayBottom;
                break;
            }
            default:
                throw new IllegalArgumentException("No bottom bar layout for " + type);
        }
        // A new controller is made for each view, so a recreated view starts with no button
        // selected.
        bottomMenuController = new BottomMenuController(panels, menus);
        // hide also clears the button marks, so the bar starts with the panel area gone and no
        // button marked.
        bottomMenuController.hide();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The theme list is read once per view, and the theme row keeps this list.
        List<BgIconParser> themes = BgIconRepository.INSTANCE.getBgIconThemeList();

        iconsAdapter = new BgIconsGridAdapter(this);
        // Four icons per grid row.
        bindingThemes.recyclerviewIconsBottom.setLayoutManager(new GridLayoutManager(getContext(), 4));
        bindingThemes.recyclerviewIconsBottom.setAdapter(iconsAdapter);
        bindingThemes.recyclerviewThemesBottom.setLayoutManager(
                new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        bindingThemes.recyclerviewThemesBottom.setAdapter(new ThemeAdapter(themes));
        // The first theme's icons show until another theme is picked.
        if (!themes.isEmpty()) {
            showTheme(themes.get(0));
        }

        // Only the memo bar's buttons are wired here; the other bars wire their own buttons after
        // calling super.
        if (binding instanceof MemoBgIconBottomFragmentBinding) {
            MemoBgIconBottomFragmentBinding memo = (MemoBgIconBottomFragmentBinding) binding;
            memo.bgIconMemoBottom.setOnClickListener(v -> showMemoPanel(0));
            memo.textsizeMemoBottom.setOnClickListener(v -> showMemoPanel(1));
        }
    }

    /**
     * The memo bar's panels: 0 the themes, 1 the text style (size, gravity, colour). Tapping the
     * open panel's button again closes it.
     */
    public void showMemoPanel(int type) {
        // Throws ClassCastException when the bar is not the memo layout, so only the memo bar may
        // call this method.
        MemoBgIconBottomFragmentBinding memo = (MemoBgIconBottomFragmentBinding) binding;
        // Hidden first so the opened panel is not left under the keyboard.
        hideKeyboard();
        // Worked case: tapping button 0 twice opens the area and then closes it. The two
        // visibility lines still run the second time, but inside a hidden area they show nothing.
        toggleThemeBottomMenus(type);
        bindingThemes.bg.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        memo.includedLayoutTextstyle.bg.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Opens the panel area with the index-th bar button marked, or closes it when that button's
     * panel is the one open. The caller shows the index-th panel in it.
     */
    public void toggleThemeBottomMenus(int index) {
        bottomMenuController.toggle(index);
    }

    private void showTheme(BgIconParser theme) {
        // A theme without a name has no icon file, so its grid is empty.
        iconsAdapter.setList(theme.getName() == null ? null : BgIconRepository.INSTANCE.getBgIcon(theme.getName()));
    }

    private void hideKeyboard() {
        View view = getView();
        // With no view there is no window token to hide against, so the call is skipped.
        if (view == null) return;
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void onClickItemBgIconGrid(@NonNull BgIconParser parser) {
        // Taps made before a listener is set are dropped.
        if (onClickBgFromBottomListener != null) {
            onClickBgFromBottomListener.onClickBgFromBottom(parser);
        }
    }

    /**
     * Shows and hides the panel area above the bar and marks the bar button whose panel is open.
     */
    public static class BottomMenuController {
        private final View panels;
        private final ViewGroup menus;
        /**
         * -1 means no panel is open. No bar button has that index, so markSelected unmarks them
         * all.
         */
        private int selected = -1;

        BottomMenuController(View panels, ViewGroup menus) {
            this.panels = panels;
            this.menus = menus;
        }

        void toggle(int index) {
            // Worked case: with button 1's panel open, toggle(1) closes the area, while toggle(0)
            // keeps it open and moves the mark to button 0.
            if (panels.getVisibility() == View.VISIBLE && selected == index) {
                hide();
            } else {
                selected = index;
                panels.setVisibility(View.VISIBLE);
                markSelected();
            }
        }

        public void hide() {
            selected = -1;
            panels.setVisibility(View.GONE);
            markSelected();
        }

        private void markSelected() {
            // Marks buttons by child index, so the index callers pass must match the order of the
            // buttons in the row layout.
            for (int i = 0; i < menus.getChildCount(); i++) {
                menus.getChildAt(i).setSelected(i == selected);
            }
        }
    }

    /** The row of themes; each shows its first icon, and a tap fills the grid with its icons. */
    private class ThemeAdapter extends RecyclerView.Adapter<ThemeAdapter.ViewHolder> {
        /**
         * The list handed over by onViewCreated, kept as given.
         */
        private final List<BgIconParser> themes;

        ThemeAdapter(List<BgIconParser> themes) {
            this.themes = themes;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(BgiconImageLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            BgIconParser theme = themes.get(position);
            // Each bind asks the repository for the theme's icons again to find the thumbnail.
            List<BgIconParser> icons = theme.getName() == null ? null : BgIconRepository.INSTANCE.getBgIcon(theme.getName());
            // Shows the first icon's small image (getResIdsm); a theme with no icons shows no
            // image.
            holder.binding.bgiconImageViewLayout.setImageDrawable(icons == null || icons.isEmpty()
                    ? null : ImageUtil.getLocalImageFromFileName(icons.get(0).getResIdsm()));
            // The listener is replaced on every bind, so a recycled row always opens the theme it
            // now shows.
            holder.binding.getRoot().setOnClickListener(v -> showTheme(theme));
        }

        @Override
        public int getItemCount() {
            return themes.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final BgiconImageLayoutBinding binding;

            ViewHolder(BgiconImageLayoutBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
