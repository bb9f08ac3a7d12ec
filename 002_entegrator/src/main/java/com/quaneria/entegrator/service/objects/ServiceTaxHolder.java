package com.quaneria.entegrator.service.objects;

/**
 * The integration user a statement query runs for; the integrator server fills it in.
 */
public class ServiceTaxHolder
{
}
