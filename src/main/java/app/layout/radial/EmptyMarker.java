package app.layout.radial;

/**
 * 空のマーカー。
 */
class EmptyMarker {
}
