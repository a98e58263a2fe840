package daltevex.objava3;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the framework's SimCheckboxGroup: radio boxes of which one is selected at a time.
 * A click on a box publishes the group's event after the box's own.
 */
public class SimCheckboxGroup {
    final String evt;
    final List<SimCheckbox> boxes = new ArrayList<>();

    public SimCheckboxGroup(String evt) {
        this.evt = evt;
    }

    /** Selects the box and clears the others, with no event. */
    public void setSelectedCheckbox(SimCheckbox box) {
        for (SimCheckbox b : boxes) b.mark(b == box);
    }
}
