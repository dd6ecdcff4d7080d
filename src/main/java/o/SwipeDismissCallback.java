/*
 * ItemTouchHelper callback for reordering list items: drag moves are reported to an
 * ItemMoveListener and each completed move is announced for accessibility. Long-press drag and
 * view swipe both return false, so ItemTouchHelper starts a drag only through an explicit
 * startDrag call. onChildDraw fades and slides items in the swipe state, and clearView restores
 * full opacity.
 */
package o;

import android.content.Context;
import android.graphics.Canvas;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import app.ItemMoveListener;
import app.MovableViewHolder;

public final class SwipeDismissCallback
  extends ItemTouchHelper.Callback
{
  private final ItemMoveListener listener;
  private Context context;
  
  public SwipeDismissCallback(ItemMoveListener listener, Context context)
  {
    this.listener = listener;
    this.context = context;
  }
  
  @Override
  public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target)
  {
    // Binding adapter positions go to the listener; returning true tells ItemTouchHelper the move
    // took place, which leads it to call onMoved.
    listener.onItemMove(source.getBindingAdapterPosition(), target.getBindingAdapterPosition());
    return true;
  }
  
  @Override
  public final void onSwiped(RecyclerView.ViewHolder holder, int direction)
  {
    holder.getBindingAdapterPosition();
  }
  
  @Override
  public final void onMoved(RecyclerView recyclerView, RecyclerView.ViewHolder source, int fromPosition, RecyclerView.ViewHolder target, int position, int x, int y)
  {
    // The announced number is the target position ItemTouchHelper passes in, filled into the
    // string resource.
    recyclerView.announceForAccessibility(context.getString(it.aruba.pec.mobile.otp.R.string.talkback_account_moved_in_position, new Object[] { Integer.valueOf(position) }));
  }
  
  @Override
  public final void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder holder, float dX, float dY, int actionState, boolean isCurrentlyActive)
  {
    // actionState 1 is ItemTouchHelper.ACTION_STATE_SWIPE; drag and idle states keep the default
    // drawing.
    if (actionState == 1)
    {
      // Fade the item out as it is dragged sideways.
      float fraction = Math.abs(dX) / holder.itemView.getWidth();
      // Example: dX of -150 on a 300 pixel wide item gives fraction 0.5, so alpha 0.5 and the view
      // shifted 150 pixels left.
      holder.itemView.setAlpha(1.0F - fraction);
      holder.itemView.setTranslationX(dX);
      return;
    }
    super.onChildDraw(canvas, recyclerView, holder, dX, dY, actionState, isCurrentlyActive);
  }
  
  @Override
  public final void onSelectedChanged(RecyclerView.ViewHolder holder, int actionState)
  {
    if ((actionState != 0) && ((holder instanceof MovableViewHolder))) {
      holder = (RecyclerView.ViewHolder) (MovableViewHolder) holder;
    }
    super.onSelectedChanged(holder, actionState);
  }
  
  @Override
  public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder holder)
  {
    super.clearView(recyclerView, holder);
    // Runs after the parent resets the view, undoing any fade left by onChildDraw.
    holder.itemView.setAlpha(1.0F);
    if ((holder instanceof MovableViewHolder)) {
      holder = (RecyclerView.ViewHolder) (MovableViewHolder) holder;
    }
  }
  
  @Override
  public final boolean isLongPressDragEnabled()
  {
    return false;
  }
  
  @Override
  public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder holder)
  {
    // Every holder gets the same fixed movement flags.
    return 208947;
  }
  
  @Override
  public final boolean isItemViewSwipeEnabled()
  {
    // With swipe off, user swipes never reach onSwiped.
    return false;
  }
}
