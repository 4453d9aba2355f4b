/*
 * One-shot change listener: on the first event from an unfinished path it detaches itself, then
 * fires a selection change only if that path is the model's primary path and still unfinished.
 */
package app.table;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

final class SelectionChangeListener implements ChangeListener {
    private final SelectionModel model;

    SelectionChangeListener(SelectionModel model) {
        this.model = model;
    }

    @Override
    public void stateChanged(ChangeEvent e) {
        Path source = (Path) e.getSource();
        // Events from finished paths are ignored and leave this listener attached.
        if (source.isFinished()) {
            return;
        }
        source.removeChangeListener(this);
        if (source == SelectionModel.primaryPath(this.model) && !SelectionModel.primaryPath(this.model).isFinished()) {
            this.model.fireSelectionChanged();
        }
    }
}
