package adtypes;

/** Which edge a collapsible banner is anchored to. */
public enum BannerType {
    COLLAPSIBLE_TOP,
    COLLAPSIBLE_BOTTOM
}
