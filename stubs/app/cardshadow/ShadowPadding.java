package app.cardshadow;

/**
 * Stand-in for androidx.cardview's RoundRectDrawableWithShadow.calculateHorizontalPadding /
 * calculateVerticalPadding (package-private there), as the dead library copy
 * app.ui.card.CardShapeHelper calls them. Same formulas.
 */
public final class ShadowPadding {
    private static final double COS_45 = Math.cos(Math.toRadians(45));

    public static float verticalPadding(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        return addPaddingForCorners ? (float) (maxShadowSize * 1.5f + (1 - COS_45) * cornerRadius) : maxShadowSize * 1.5f;
    }

    public static float horizontalPadding(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        return addPaddingForCorners ? (float) (maxShadowSize + (1 - COS_45) * cornerRadius) : maxShadowSize;
    }
}
