/*
 * Keeps a lazily created list of change listeners and notifies each one, in the order added, when
 * a subclass calls fireListeners with an event. dispose clears and drops the list; adding a
 * listener afterwards starts a new list.
 */
package com.quaneria.model.client.binding.impl;

import com.quaneria.model.client.binding.HasObservableValueChangeSupport;
import com.quaneria.model.client.binding.IObservableChangedListener;
import com.quaneria.model.client.binding.ObservableChangedEvent;

import java.util.ArrayList;

public class ValueChangeListenerSupport implements HasObservableValueChangeSupport {
  private ArrayList<IObservableChangedListener> m_Listeners;
  
  public void dispose() {
    if (m_Listeners != null) {
      m_Listeners.clear();
      m_Listeners = null;
    }
  }
  @Override
  public void addChangeListener(IObservableChangedListener listener) {
    if (m_Listeners == null)
      m_Listeners = new ArrayList<>();
    m_Listeners.add(listener);
  }

  @Override
  public void removeChangeListener(IObservableChangedListener listener) {
    if (m_Listeners != null)
      m_Listeners.remove(listener);
  }
  protected void fireListeners(ObservableChangedEvent event) {
    if (m_Listeners == null)
      return;
    // The size is read again on every pass, so a listener added during notification is also called
    // in the same round.
    for (int i = 0; i < m_Listeners.size(); i++)
      m_Listeners.get(i).handleChange(event);
  }

}
