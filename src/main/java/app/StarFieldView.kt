/*
 * Shows a form field as a five-star rating bar and passes user changes back to the view model.
 * bindView reads the field value, sets the bar, adds it to view.fulfilled and registers a listener
 * that calls viewModel.updateRating. refreshValue re-reads the value only while subscribed. The
 * bar is built lazily on first access, using the theme's star drawables or, when those are null,
 * bundled icons tinted with the theme's accent colour.
 */
package app

import android.content.Context
import android.graphics.drawable.Drawable
import it.aruba.pec.mobile.otp.R

class StarFieldView(
    context: Context,
    subscription: StarFieldViewModel,
) : FieldView<StarFieldViewModel>(context, subscription),
  Refreshable {

  private val maxStars = 5
  private val selectedStar by lazy { getSelectedStar(context) }
  private val unselectedStar by lazy { getUnselectedStar(context) }
  private var rating: Int = -1
  private val starBarRes = R.drawable.ub_star_bar
  private val ratingState by lazy { getRatingState(context) }

  override fun bindView() {
    val cardStarFont = viewModel.fieldModel as FieldModel
    // The field value must be a Number or the cast throws, and fractions are truncated, so 3.7
    // becomes 3.
    rating = (cardStarFont.getFieldValue() as Number).toInt()
    ratingState.setRating(rating.toFloat())
    view.fulfilled.addView(ratingState)
    // The bar reports a float, and toInt truncates it the same way before it reaches the view
    // model.
    ratingState.setOnRatingBarChangeListener { _, rating, _ ->
      viewModel.updateRating(rating.toInt())
    }
  }

  override fun refreshValue() {
    // When not subscribed the bar keeps its previous rating.
    if (!subscribed) {
      return
    }
    val cardStarFont = viewModel.fieldModel as FieldModel
    rating = (cardStarFont.getFieldValue() as Number).toInt()
    ratingState.setRating(rating.toFloat())
  }

  private fun getSelectedStar(context: Context): Drawable? {
    val cardStarFont = viewModel.fieldModel as FieldModel
    return cardStarFont.theme.images.star(context)
  }

  private fun getUnselectedStar(context: Context): Drawable? {
    val cardStarFont = viewModel.fieldModel as FieldModel
    return cardStarFont.theme.images.starOutline(context)
  }

  private fun getRatingState(context: Context): StarRatingBar {
    // Reading selectedStar and unselectedStar here triggers their lazy theme lookups.
    val state =
      hashMapOf(
        "numStars" to maxStars,
        "selectStarDrawable"
          to (selectedStar ?: loadStarDrawable(R.drawable.ub_ic_star)),
        "unselectStarDrawable"
          to (unselectedStar ?: loadStarDrawable(R.drawable.ub_ic_star_outline)),
      )

    return StarRatingBar(context, state, starBarRes)
  }

  // Fallback star drawable, tinted with the theme's accent colour
  private fun loadStarDrawable(id: Int): Drawable {
    // The !! throws if the loader returns null for the resource id.
    val starDrawableRes = DrawableLoader.getDrawable(context, id)!!
    val cardStarFont = viewModel.fieldModel as FieldModel
    val startColor = cardStarFont.theme.colors.accent
    val tintedDrawable = DrawableTinting.wrap(starDrawableRes)
    DrawableTinting.setTint(tintedDrawable, startColor)
    return tintedDrawable
  }
}
