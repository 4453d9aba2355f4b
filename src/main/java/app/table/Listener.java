package app.table;

public interface Listener {
   void forward(ChangeEvent2 event);
}
