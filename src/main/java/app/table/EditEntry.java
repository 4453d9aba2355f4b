package app.table;

// Members come with the part that drives it (table2).
public class EditEntry {
}
