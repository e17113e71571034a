-- Summary of wing WingId of scheme SchemeId (MIS_FlatsAvailability): flats in all, available (unsold, not blocked, not an
-- investor flat) and sold; saleable areas in all, sold, unsold and held (blocked or investor); the agreement value, the
-- approved receipts (without GST) and the balance of the sold flats; the average rate.
SELECT COUNT(*) AS TotalFlats,
  SUM(CASE WHEN f.CustId = 0 AND NOT f.BlockFlat AND NOT f.IsInvestorFlat THEN 1 ELSE 0 END) AS BalanceFlats,
  SUM(CASE WHEN f.CustId <> 0 THEN 1 ELSE 0 END) AS TotalFlatsSold, SUM(f.SaleableArea) AS TotalSaleableArea,
  SUM(CASE WHEN f.CustId <> 0 THEN f.SaleableArea ELSE 0 END) AS SoldSaleableArea,
  SUM(CASE WHEN f.CustId = 0 THEN f.SaleableArea ELSE 0 END) AS BalanceSaleableArea,
  SUM(CASE WHEN f.CustId = 0 AND (f.BlockFlat OR f.IsInvestorFlat) THEN f.SaleableArea ELSE 0 END) AS HoldArea,
  SUM(COALESCE(c.AgreeCost, 0)) AS TotalAgreeCost, SUM(COALESCE(p.Paid, 0)) AS TotalCollection,
  SUM(COALESCE(c.AgreeCost, 0) - COALESCE(p.Paid, 0)) AS BalanceCollection, AVG(CAST(f.Rate AS DOUBLE)) AS Rate
FROM Flat f LEFT JOIN Customer c ON c.CustId = f.CustId AND f.CustId <> 0
  LEFT JOIN (SELECT CustId, SUM(BasicAmt) AS Paid FROM Receipt WHERE IsApproved GROUP BY CustId) p ON p.CustId = c.CustId
WHERE CAST(f.SchemeId AS VARCHAR) = :SchemeId AND CAST(f.WingId AS VARCHAR) = :WingId HAVING COUNT(*) > 0;
